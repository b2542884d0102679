// Stand-in for the Zendesk SDK (zendesk.core), which the registry does not serve: a user's name and email,
// as given.
package zendesk.core;

public class AnonymousIdentity {
    private final String name;
    private final String email;

    private AnonymousIdentity(Builder builder) {
        name = builder.name;
        email = builder.email;
    }

    public static class Builder {
        private String name;
        private String email;

        public Builder withNameIdentifier(String name) {
            this.name = name;
            return this;
        }

        public Builder withEmailIdentifier(String email) {
            this.email = email;
            return this;
        }

        public AnonymousIdentity build() {
            return new AnonymousIdentity(this);
        }
    }
}
