/*
 * Gson model of an achievement message. It adds an icon, texts and a level to the fields inherited
 * from Message, and AchievementMessage.fromGson turns it into the validated, parcelable form.
 */
package com.dorretia.ratengoods.network.models.feed.messages;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.dorretia.ratengoods.network.models.reward.GsonRewardIcon;

public class GsonAchievementMessage extends Message {

    @SerializedName("icon")
    private GsonRewardIcon icon;

    @SerializedName("message")
    private String message;

    @SerializedName("reward")
    private String reward;

    @SerializedName("greeting")
    private String greeting;

    @SerializedName("title")
    private String title;

    /**
     * An absent level key leaves 0, so after parsing a missing level cannot be told apart from
     * level 0.
     */
    @SerializedName("level")
    private int level;

    /**
     * Gson does not enforce the NonNull marks: an absent key leaves the field null, which
     * AchievementMessage.Builder.build then rejects for message and reward.
     */
    @NonNull
    public GsonRewardIcon getIcon() {
        return icon;
    }

    /**
     * The setters are package-private, so only code in this package can change a parsed message.
     */
    void setIcon(@NonNull GsonRewardIcon icon) {
        this.icon = icon;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    void setMessage(@NonNull String message) {
        this.message = message;
    }

    @NonNull
    public String getReward() {
        return reward;
    }

    void setReward(@NonNull String reward) {
        this.reward = reward;
    }

    @Nullable
    public String getGreeting() {
        return greeting;
    }

    void setGreeting(@Nullable String greeting) {
        this.greeting = greeting;
    }

    public String getTitle() {
        return title;
    }

    void setTitle(String title) {
        this.title = title;
    }

    public int getLevel() {
        return level;
    }

    void setLevel(int level) {
        this.level = level;
    }
}
