package com.dm.sdk.data;

/**
 * The signed-in widget user as the web view reports it (name and picture), kept by StorageUtils.
 */
public class UserData {

    private final String name;
    private final String iconUrl;

    public UserData(String name, String iconUrl) {
        this.name = name;
        this.iconUrl = iconUrl;
    }

    /**
     * The value saved on logout: no name, no picture.
     */
    public static UserData createNullUserData() {
        return new UserData(null, null);
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
