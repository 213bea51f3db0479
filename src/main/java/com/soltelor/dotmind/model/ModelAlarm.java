/*
 * Holds one alarm: an id, a time that defaults to the current epoch milliseconds, an optional
 * label, an on/off flag, display hours, minutes and a day/night string, and a map from the seven
 * day constants to on/off flags. Constructors chain down to the four-argument one, which seeds all
 * seven days as off and then switches on the given ones. The object travels between Android
 * components as a Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.soltelor.dotmind.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ModelAlarm implements Parcelable {

  /**
   * Id given by the no-argument constructor; notificationId() maps it to 0.
   */
  private static final long NO_ID = -1;
  private final long id;
  private final SparseBooleanArray allDays;
  private long time;
  private String label;
  private boolean isEnabled;
  private int hours;
  private int minutes;
  private String dayNight;

  public static final int MON = 1;
  public static final int TUES = 2;
  public static final int WED = 3;
  public static final int THURS = 4;
  public static final int FRI = 5;
  public static final int SAT = 6;
  public static final int SUN = 7;


  /**
   * Reads id, time, hours, minutes, dayNight, label, days and the enabled byte, mirroring
   * writeToParcel; reordering either side shifts every later field.
   */
  protected ModelAlarm(Parcel in) {
        id = in.readLong();
        time = in.readLong();
        hours = in.readInt();
        minutes = in.readInt();
        dayNight = in.readString();
        label = in.readString();
        allDays = in.readSparseBooleanArray();
        isEnabled = in.readByte() != 0;
    }





    @Override
  public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(time);

      dest.writeInt(getHours());
      dest.writeInt(getMinutes());
      dest.writeString(getDayNight());

        dest.writeString(label);
        dest.writeSparseBooleanArray(allDays);
        // The boolean is stored as one byte, and any nonzero byte reads back as true.
        dest.writeByte((byte) (isEnabled ? 1 : 0));
    }

    @Override
  public int describeContents() {
        return 0;
    }

    public static final Creator<ModelAlarm> CREATOR = new Creator<ModelAlarm>() {
        @Override
        public ModelAlarm createFromParcel(Parcel in) {
            return new ModelAlarm(in);
        }

        @Override
        public ModelAlarm[] newArray(int size) {
            return new ModelAlarm[size];
        }
    };

    public ModelAlarm() {
    this(NO_ID);
  }

  public ModelAlarm(long id) {
    this(id, System.currentTimeMillis());
  }

  public ModelAlarm(long id, long time, @Days int... days) {
    this(id, time, null, days);
  }

  /**
   * Alarms built this way start disabled, with hours and minutes 0 and dayNight null; only the
   * setters or a Parcel fill those in.
   */
  public ModelAlarm(long id, long time, @Nullable String label, @Days int... days) {
    this.id = id;
    this.time = time;
    this.label = label;
    allDays = buildDaysArray(days);
  }

  public long getId() {
    return id;
  }

  public void setTime(long time) {
    this.time = time;
  }

  public long getTime() {
    return time;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getLabel() {
    return label;
  }

  /**
   * The array already holds keys 1 to 7, so append with an existing key replaces its value rather
   * than adding a duplicate.
   */
  public void setDay(@Days int day, boolean setEnabled) {
    allDays.append(day, setEnabled);
  }

  /**
   * Returns the live array, so changes made through it alter this alarm.
   */
  public SparseBooleanArray getDays() {
    return allDays;
  }

  /**
   * A key that was never stored reads as false.
   */
  public boolean getDay(@Days int day) {
    return allDays.get(day);
  }

  public void setIsEnabled(boolean setEnabled) {
    isEnabled = setEnabled;
  }

  public boolean isEnabled() {
    return isEnabled;
  }

  /**
   * Folds the 64-bit id into an int by XORing its two halves; for NO_ID (-1) both halves are all
   * ones and cancel, giving 0.
   */
  public int notificationId() {
    return (int) (getId() ^ (getId() >>> 32));
  }

  @Override
  public String toString() {
    return "Alarm{"
        + "id=" + id
        + ", time=" + time
        + ", label='" + label + '\''
        + ", allDays=" + allDays
        + ", isEnabled=" + isEnabled
        + '}';
  }

  /**
   * Mixes id, time, label and the day flags in key order; hours, minutes, dayNight and isEnabled
   * do not affect the hash.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (int) (id ^ (id >>> 32));
    result = 31 * result + (int) (time ^ (time >>> 32));
    result = 31 * result + (label != null ? label.hashCode() : 0);

    int size = allDays.size();
    for (int i = 0; i < size; i++) {
      result = 31 * result + (allDays.valueAt(i) ? 1 : 0);
    }

    return result;
  }

  /**
   * Source-only retention means lint checks callers, but other ints are still accepted at runtime.
   */
  @IntDef({
      MON, TUES, WED, THURS, FRI, SAT, SUN
  })
  @Retention(RetentionPolicy.SOURCE)
  @interface Days {
  }

  private static SparseBooleanArray buildBaseDaysArray() {
    SparseBooleanArray array = new SparseBooleanArray(7);
    array.put(MON, false);
    array.put(TUES, false);
    array.put(WED, false);
    array.put(THURS, false);
    array.put(FRI, false);
    array.put(SAT, false);
    array.put(SUN, false);
    return array;
  }

  /**
   * Starts with every day off and turns on each listed day; a repeated day is simply set true
   * again, and an empty list leaves all days off.
   */
  private static SparseBooleanArray buildDaysArray(@Days int... daysToSet) {
    SparseBooleanArray array = buildBaseDaysArray();
    for (int day : daysToSet) {
      array.append(day, true);
    }
    return array;
  }

  public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public String getDayNight() {
        return dayNight;
    }

    public void setDayNight(String dayNight) {
        this.dayNight = dayNight;
    }
}
