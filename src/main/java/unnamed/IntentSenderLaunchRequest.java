/*
 * Carries an IntentSender, an optional fill-in Intent and two flag ints together as one Parcelable
 * value. Instances come from the four-argument constructor, from the nested builder, or from
 * CREATOR reading a Parcel. writeToParcel and the Parcel constructor must handle the four fields
 * in the same order.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public final class IntentSenderLaunchRequest
    implements Parcelable
{
  public final IntentSender intentSender;
  public final Intent fillInIntent;
  public final int flagsMask;
  public final int flagsValues;

  /**
   * Reads the fields in exactly the order writeToParcel writes them: sender, fill-in intent, mask,
   * values. Both flags are plain ints, so swapping the two int reads would silently exchange mask
   * and values.
   */
  public IntentSenderLaunchRequest(Parcel parcel)
  {
    intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
    fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
    flagsMask = parcel.readInt();
    flagsValues = parcel.readInt();
  }

  public IntentSenderLaunchRequest(IntentSender intentSender,
                                   Intent fillIntent,
                                   int flagsMask,
                                   int flagsValues)
  {
    this.intentSender = intentSender;
    fillInIntent = fillIntent;
    this.flagsMask = flagsMask;
    this.flagsValues = flagsValues;
  }

  public Intent getFillInIntent()
  {
    return fillInIntent;
  }

  public int getFlagsMask()
  {
    return flagsMask;
  }

  public int getFlagsValues()
  {
    return flagsValues;
  }

  public IntentSender getIntentSender()
  {
    return intentSender;
  }

  /**
   * Returns 0, which declares no special contents such as file descriptors in the written form.
   */
  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeParcelable(intentSender, flags);
    dest.writeParcelable(fillInIntent, flags);
    dest.writeInt(flagsMask);
    dest.writeInt(flagsValues);
  }

  /**
   * Android rebuilds instances through CREATOR; createFromParcel hands off to the Parcel
   * constructor, and newArray only allocates an array of nulls.
   */
  public static final Creator<IntentSenderLaunchRequest> CREATOR = new Creator<IntentSenderLaunchRequest>()
  {
    @Override
    public IntentSenderLaunchRequest createFromParcel(Parcel source)
    {
      return new IntentSenderLaunchRequest(source);
    }

    @Override
    public IntentSenderLaunchRequest[] newArray(int size)
    {
      return new IntentSenderLaunchRequest[ size ];
    }
  };

  /**
   * Builder for {@link IntentSenderLaunchRequest}.
   */
  public static final class IntentSenderLaunchRequestBuilder
  {
    /**
     * Fields that are never set keep Java defaults, so fillInIntent stays null and both flag ints
     * stay 0, and build passes them on unchanged.
     */
    public IntentSender intentSender;
    public Intent fillInIntent;
    public int flagsMask;
    public int flagsValues;

    public IntentSenderLaunchRequestBuilder(IntentSender intentSender)
    {
      this.intentSender = intentSender;
    }

    public IntentSenderLaunchRequestBuilder setFillInIntent(Intent fillInIntent)
    {
      this.fillInIntent = fillInIntent;
      return this;
    }

    /**
     * Takes values first and mask second, the reverse of the main constructor's order; build swaps
     * them back into the constructor's order.
     */
    public IntentSenderLaunchRequestBuilder setFlags(int flagsValues, int flagsMask)
    {
      this.flagsValues = flagsValues;
      this.flagsMask = flagsMask;
      return this;
    }

    public IntentSenderLaunchRequest build()
    {
      return new IntentSenderLaunchRequest(intentSender, fillInIntent, flagsMask, flagsValues);
    }
  }
}
