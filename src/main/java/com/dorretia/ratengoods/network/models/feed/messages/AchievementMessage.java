/*
 * Immutable achievement notice that can be passed between Android components as a Parcelable. The
 * constructor is private and called only from the Builder, which checks the required fields.
 * fromGson maps a parsed GsonAchievementMessage through that Builder, turning its string timestamp
 * into a Date, and the Parcel creator rebuilds instances through it too, so every path shares one
 * validation. writeToParcel and createFromParcel must keep the same field order.
 */
package com.dorretia.ratengoods.network.models.feed.messages;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorretia.ratengoods.network.models.images.ResizedImage;
import com.dorretia.ratengoods.network.models.reward.RewardIcon;

import java.util.Date;

public class AchievementMessage implements Parcelable {
    private final Date timestamp;
    private final RewardIcon icon;
    private final String message;
    private final String reward;
    private final String greeting;
    private final String title;
    /**
     * A primitive here; the Builder holds it as an Integer so that an unset level can be told
     * apart from zero.
     */
    private final int level;

    private AchievementMessage(@NonNull Date timestamp, @NonNull RewardIcon icon, @NonNull String message,
                               @NonNull String reward, @NonNull String greeting, @NonNull String title, int level) {
        this.timestamp = timestamp;
        this.icon = icon;
        this.message = message;
        this.reward = reward;
        this.greeting = greeting;
        this.title = title;
        this.level = level;
    }

    /**
     * Reads fields in the order writeToParcel writes them: timestamp, icon, message, reward,
     * greeting, title, level. build throws IllegalArgumentException if the restored data lacks a
     * required field.
     */
    public static final Parcelable.Creator<AchievementMessage> CREATOR =
            new Parcelable.Creator<AchievementMessage>() {
                // распаковываем объект из Parcel
                public AchievementMessage createFromParcel(Parcel in) {
                    // The icon is read with the ResizedImage class loader and cast to RewardIcon.
                    return new AchievementMessage.Builder()
                                   .setTimestamp((Date) in.readSerializable())
                                   .setIcon((RewardIcon) in.readParcelable(ResizedImage.class.getClassLoader()))
                                   .setMessage(in.readString())
                                   .setReward(in.readString())
                                   .setGreeting(in.readString())
                                   .setTitle(in.readString())
                                   .setLevel(in.readInt())
                                   .build();
                }

                public AchievementMessage[] newArray(int size) {
                    return new AchievementMessage[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven fields in the order createFromParcel reads them: the timestamp as a
     * Serializable and the icon as a nested Parcelable with no flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(timestamp);
        dest.writeParcelable(icon, 0);
        dest.writeString(message);
        dest.writeString(reward);
        dest.writeString(greeting);
        dest.writeString(title);
        dest.writeInt(level);
    }

    @NonNull
    public Date getTimestamp() {
        return timestamp;
    }

    @NonNull
    public RewardIcon getIcon() {
        return icon;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    public String getReward() {
        return reward;
    }

    /**
     * greeting is the one field the Builder allows to be null, so callers must check it.
     */
    @Nullable
    public String getGreeting() {
        return greeting;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Converts a seconds-since-epoch string, with an optional fractional part, to a Date. The
     * fraction is cut at the first dot, not rounded: "1500000000.9" becomes 1500000000 s, then
     * 1500000000000 ms. A non-numeric or empty string gives Date(0). A null string is not caught,
     * and indexOf throws NullPointerException.
     */
    @NonNull
    private static Date parseTimestamp(@NonNull String timestamp) {
        try {
            int dotIndex = timestamp.indexOf(".");
            String seconds = dotIndex < 0 ? timestamp : timestamp.substring(0, dotIndex);
            long millis =  Long.parseLong(seconds) * 1000;
            return new Date(millis);
        } catch (NumberFormatException ignored) {
            return new Date(0);
        }
    }

    /**
     * Maps the Gson model field by field, sending the timestamp through parseTimestamp and the
     * icon through RewardIcon.fromGson. build throws IllegalArgumentException when message, reward
     * or title is null or empty, or when the icon has neither id. The Gson level is a primitive
     * int, so the level check cannot fail here.
     */
    @NonNull
    public static AchievementMessage fromGson(@NonNull GsonAchievementMessage original) {
        return new AchievementMessage.Builder()
                       .setTimestamp(parseTimestamp(original.getTimestamp()))
                       .setIcon(RewardIcon.fromGson(original.getIcon()))
                       .setMessage(original.getMessage())
                       .setReward(original.getReward())
                       .setGreeting(original.getGreeting())
                       .setTitle(original.getTitle())
                       .setLevel(original.getLevel())
                       .build();
    }

    /**
     * Accepts fields in any order and validates them only in build. Its getters return what has
     * been set so far, or null for anything unset.
     */
    public static class Builder {
        private Date timestamp;
        private RewardIcon icon;
        private String message;
        private String reward;
        private String greeting;
        private String title;
        /**
         * An Integer, so null means setLevel was never called.
         */
        private Integer level;

        @NonNull
        public Builder setTimestamp(@NonNull Date timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @NonNull
        public Builder setIcon(@NonNull RewardIcon icon) {
            this.icon = icon;
            return this;
        }

        @NonNull
        public Builder setMessage(@NonNull String message) {
            this.message = message;
            return this;
        }

        @NonNull
        public Builder setReward(@NonNull String reward) {
            this.reward = reward;
            return this;
        }

        @NonNull
        public Builder setGreeting(@Nullable String greeting) {
            this.greeting = greeting;
            return this;
        }

        @NonNull
        public Builder setTitle(@NonNull String title) {
            this.title = title;
            return this;
        }

        @NonNull
        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        @Nullable
        public Date getTimestamp() {
            return timestamp;
        }

        @Nullable
        public RewardIcon getIcon() {
            return icon;
        }

        @Nullable
        public String getMessage() {
            return message;
        }

        @Nullable
        public String getReward() {
            return reward;
        }

        @Nullable
        public String getGreeting() {
            return greeting;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public Integer getLevel() {
            return level;
        }

        /**
         * Checks in a fixed order and throws IllegalArgumentException for the first failure:
         * timestamp present, icon present with at least a small or a large icon id, message,
         * reward and title non-empty, level set. greeting is not checked. For example, an icon
         * whose two ids are both null fails even when every other field is valid.
         */
        @NonNull
        public AchievementMessage build() {
            if (timestamp == null) {
                throw new IllegalArgumentException("Не указан обязательный параметр: 'Время пуш сообщения'");
            } else if (icon == null || (icon.getSmallIconId() == null && icon.getLargeIconId() == null)) {
                throw new IllegalArgumentException("Не указан обязательный параметр: 'Значок награды'");
            } else if (message == null || message.isEmpty()) {
                throw new IllegalArgumentException("Не указан обязательный параметр: 'Сообщение'");
            } else if (reward == null || reward.isEmpty()) {
                throw new IllegalArgumentException("Не указан обязательный параметр: 'Тип награды'");
            } else if (title == null || title.isEmpty()) {
                throw new IllegalArgumentException("Не указан обязательный параметр: 'Заголовок награды'");
            } else if (level == null) {
                throw new IllegalArgumentException("Не указан обязательный параметр: 'Уровень награды'");
            }
            return new AchievementMessage(timestamp, icon, message, reward, greeting, title, level);
        }
    }
}
