package unnamed;

import android.content.ContentValues;
import android.os.Build;

/**
 * A program entry that also carries a channel ID and a weight; both are dropped from the
 * content values below API 26.
 */
public final class PreviewProgram extends BaseProgram {

  public PreviewProgram(Builder builder) {
    super(builder);
  }

  @Override
  public ContentValues toContentValues(boolean includeProtectedFields) {
    ContentValues values = super.toContentValues(includeProtectedFields);
    // Before API 26 these two columns are removed, whether or not protected fields were requested.
    if (Build.VERSION.SDK_INT < 26) {
      values.remove("channel_id");
      values.remove("weight");
    }
    return values;
  }

  @Override
  public ContentValues toContentValues() {
    // Protected fields are left out by default.
    return toContentValues(false);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PreviewProgram)) {
      return false;
    }

    // Equality compares only the stored content values.
    return mValues.equals(((PreviewProgram) o).mValues);
  }

  @Override
  public String toString() {
    return "PreviewProgram{" + mValues.toString() + "}";
  }

  public static final String[] PROJECTION = getProjection();

  public static String[] getProjection() {
    String[] legacyFields =
        new String[] {
          "channel_id",
          "weight"
        };
    // The result is the base projection followed by channel_id and weight.
    return CollectionUtils.concatAll(BaseProgram.PROJECTION, new String[][] {legacyFields});
  }

  /** Creates {@code PreviewProgram} objects. */
  public static final class Builder extends BaseProgram.Builder {

    /** Sets the channel ID that the TV channel with this preview program belongs to. */
    public Builder setChannelId(long channelId) {
      mValues.put("channel_id", channelId);
      return this;
    }

    public PreviewProgram build() {
      return new PreviewProgram(this);
    }
  }
}
