// Stand-in for Firebase JobDispatcher (com.firebase.jobdispatcher), which the registry does not serve: a job
// to run, with its service, tag, trigger and constraints.
package com.firebase.jobdispatcher;

public final class Job {
    final Class<? extends JobService> service;
    final String tag;
    final Trigger trigger;
    final int[] constraints;
    final boolean replaceCurrent;

    private Job(Builder builder) {
        service = builder.service;
        tag = builder.tag;
        trigger = builder.trigger;
        constraints = builder.constraints;
        replaceCurrent = builder.replaceCurrent;
    }

    public static final class Builder {
        private Class<? extends JobService> service;
        private String tag;
        private Trigger trigger = Trigger.NOW;
        private int[] constraints = new int[0];
        private boolean replaceCurrent;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Job build() {
            // Only a null service or tag is rejected, with IllegalStateException; JobDispatcher's
            // validator checks more and throws ValidationEnforcer.ValidationException.
            if (service == null || tag == null) throw new IllegalStateException("a job needs a service and a tag");
            return new Job(this);
        }
    }
}
