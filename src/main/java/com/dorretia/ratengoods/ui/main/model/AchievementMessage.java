/*
 * An immutable achievement notification that is built from a parsed notification or rebuilt from a
 * Parcel, always through Builder.build, which checks the required fields. fromGson turns the
 * timestamp text into a Date and the icon through RewardIcon.fromGson before building.
 * createFromParcel feeds each value it reads into a Builder. writeToParcel and createFromParcel
 * must keep the same field order, since a Parcel is read back in the order it was written.
 */
package com.dorretia.ratengoods.ui.main.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorretia.ratengoods.network.models.images.ResizedImage;
import com.dorretia.ratengoods.network.models.reward.RewardIcon;

import java.util.Date;

public class AchievementMessage implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Date goes in as a Serializable and the icon as a Parcelable; createFromParcel reads
        // them back with the matching calls in the same order.
        dest.writeSerializable(timestamp);
        dest.writeParcelable(icon, 0);
        dest.writeString(message);
        dest.writeString(reward);
        dest.writeString(greeting);
        dest.writeString(title);
        dest.writeInt(level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AchievementMessage> CREATOR =
            new Parcelable.Creator<AchievementMessage>() {
                @Override
                public AchievementMessage createFromParcel(Parcel source) {
                    // Because the values pass through build again, a Parcel holding an incomplete
                    // message throws IllegalArgumentException here rather than yielding a
                    // half-filled object.
                    return new AchievementMessage.Builder()
                            .setTimestamp((Date) source.readSerializable())
                            .setIcon(source.readParcelable(ResizedImage.class.getClassLoader()))
                            .setMessage(source.readString())
                            .setReward(source.readString())
                            .setGreeting(source.readString())
                            .setTitle(source.readString())
                            .setLevel(source.readInt())
                            .build();
                }

                @Override
                public AchievementMessage[] newArray(int size) {
                    return new AchievementMessage[size];
                }
            };

    /**
     * All fields are final and set only by the private constructor, which only Builder.build
     * calls, so every instance has passed its checks.
     */
    private final Date timestamp;
    private final RewardIcon icon;
    private final String message;
    private final String reward;
    private final String greeting;
    private final String title;
    private final int level;

    private AchievementMessage(Date timestamp, RewardIcon icon, String message,
                               String reward, String greeting, String title, int level) {
        this.timestamp = timestamp;
        this.icon = icon;
        this.message = message;
        this.reward = reward;
        this.greeting = greeting;
        this.title = title;
        this.level = level;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public RewardIcon getIcon() {
        return icon;
    }

    public String getMessage() {
        return message;
    }

    public String getReward() {
        return reward;
    }

    public String getGreeting() {
        return greeting;
    }

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    /**
     * The text before the first '.' is read as whole seconds and multiplied to milliseconds. For
     * example, "1500000000.25" gives 1500000000 s, which is 1500000000000 ms. Text without a '.'
     * is read whole.
     */
    private static Date parseTimestamp(String timestamp) {
        // Only NumberFormatException is caught. Text such as "abc.5" falls back to new Date(0),
        // the epoch, so for non-null text this never returns null and build's timestamp check
        // cannot fail on this path.
        try {
            int dot = timestamp.indexOf(".");
            timestamp = dot < 0 ? timestamp : timestamp.substring(0, dot);
            return new Date(Long.parseLong(timestamp) * 1000);
        } catch (NumberFormatException e) {
            return new Date(0);
        }
    }

    /**
     * Throws IllegalArgumentException from build if the notification lacks a required field; the
     * greeting may be missing or empty.
     */
    public static AchievementMessage fromGson(Notification.AchievementNotification gsonNotification) {
        return new AchievementMessage.Builder()
                .setTimestamp(parseTimestamp(gsonNotification.getTimestamp()))
                .setIcon(RewardIcon.fromGson(gsonNotification.getIcon()))
                .setMessage(gsonNotification.getMessage())
                .setReward(gsonNotification.getReward())
                .setGreeting(gsonNotification.getGreeting())
                .setTitle(gsonNotification.getTitle())
                .setLevel(gsonNotification.getLevel())
                .build();
    }

    /**
     * Collects values through chained setters and checks them only in build, so the setters accept
     * anything, including null.
     */
    public static class Builder {

        private Date timestamp;
        private RewardIcon icon;
        private String message;
        private String reward;
        private String greeting;
        private String title;
        /**
         * Boxed so that null can mean "never set", which build rejects; a level of 0 set through
         * setLevel passes.
         */
        private Integer level;

        public AchievementMessage build() {
            if (timestamp == null) {
                throw new IllegalArgumentException("Не указан обязательный параметр: 'Время пуш сообщения'");
            }
            // The icon needs at least one of its two ids. A null small id with a large id present
            // passes, while both null fails.
            if ((icon == null) || (icon.getSmallIconId() == null && icon.getLargeIconId() == null)) {
                throw new IllegalArgumentException("Не указан обязательный параметр: 'Значок награды'");
            }
            // Message, reward and title must be non-null and non-empty; greeting is the only field
            // build does not check.
            if ((message == null || message.isEmpty())) {
                throw new IllegalArgumentException("Не указан обязательный параметр: 'Сообщение'");
            }
            if ((reward == null || reward.isEmpty())) {
                throw new IllegalArgumentException("Не указан обязательный параметр: 'Тип награды'");
            }
            if ((title == null || title.isEmpty())) {
                throw new IllegalArgumentException("Не указан обязательный параметр: 'Заголовок награды'");
            }
            if (level == null) {
                throw new IllegalArgumentException("Не указан обязательный параметр: 'Уровень награды'");
            }

            // The built object takes the Builder's current values, so later setter calls on the
            // same Builder do not change it, and the Builder can build again.
            return new AchievementMessage(
                    this.timestamp,
                    this.icon,
                    this.message,
                    this.reward,
                    this.greeting,
                    this.title,
                    this.level
            );
        }

        public Date getTimestamp() {
            return timestamp;
        }

        public AchievementMessage.Builder setTimestamp(Date timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public RewardIcon getIcon() {
            return icon;
        }

        public AchievementMessage.Builder setIcon(RewardIcon icon) {
            this.icon = icon;
            return this;
        }

        public String getMessage() {
            return message;
        }

        public AchievementMessage.Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public String getReward() {
            return reward;
        }

        public AchievementMessage.Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public String getGreeting() {
            return greeting;
        }

        public AchievementMessage.Builder setGreeting(String greeting) {
            this.greeting = greeting;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public AchievementMessage.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Integer getLevel() {
            return level;
        }

        /**
         * Takes a primitive int, so once this is called the level can no longer be null.
         */
        public AchievementMessage.Builder setLevel(int level) {
            this.level = level;
            return this;
        }
    }
}
