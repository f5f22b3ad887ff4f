/*
 * Serializes three zone-rule types behind a one-byte type tag, and readResolve returns the decoded
 * object in place of the proxy. Helper codecs pack epoch seconds and zone offsets in 900-second
 * steps, falling back to a marker byte plus the full value. Each helper passes checked I/O
 * exceptions through rethrowUnchecked, so they declare none but can still throw them. Writers and
 * readers must be used in matching pairs, because the formats carry no lengths.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;

public final class SerialProxy implements Externalizable {
   public byte type;
   public Object value;

   public SerialProxy(byte type, Object object) {
      this.type = type;
      this.value = object;
   }

   public static Object readTypedObject(DataInput in) {
      try {
         return readValue(in.readByte(), in);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public static long readEpochSecond(DataInput in) {
      try {
         // This reverses writeEpochSecond. For example, bytes 77, 148, 0 give 5084160; times 900
         // that is 4575744000, and subtracting the base gives 0.
         int c = in.readByte() & 255;
         if (c == 255) {
            return in.readLong();
         } else {
            long second = ((long)c << 16) + ((long)(in.readByte() & 255) << 8) + (long)(in.readByte() & 255);
            second *= 900L;
            return second - 4575744000L;
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public static Object readValue(byte type, DataInput in) {
      try {
         switch(type) {
         case 1:
            return StandardZoneRules.readExternal(in);
         case 2:
            return ZoneOffsetTransition.readExternal(in);
         case 3:
            return ZoneOffsetTransitionRule.readExternal(in);
         default:
            throw new StreamCorruptedException("Unknown serialized type");
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public static ZoneOffset readZoneOffset(DataInput in) {
      try {
         byte offsetByte = in.readByte();
         // The 127 marker is followed by a full int of seconds; any other signed byte is
         // multiplied by 900, so 22 gives 19800 and -4 gives -3600.
         return offsetByte == 127 ? ZoneOffset.ofTotalSeconds(in.readInt()) : ZoneOffset.ofTotalSeconds(offsetByte * 900);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public static void writeEpochSecond(long epochSeconds, DataOutput out) {
      try {
         // The compact form is used only for multiples of 900 within the range. The largest stored
         // value, 16655039, has a top byte of 254, so the reader's 255 marker is never ambiguous.
         // Epoch 0 is stored as 5084160.
         if (epochSeconds >= -4575744000L && epochSeconds < 10413792000L && epochSeconds % 900L == 0L) {
            int store = (int)((epochSeconds + 4575744000L) / 900L);
            out.writeByte(store >>> 16 & 255);
            out.writeByte(store >>> 8 & 255);
            out.writeByte(store & 255);
         } else {
            out.writeByte(255);
            out.writeLong(epochSeconds);
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }

   }

   public static void writeValue(byte type, Object object, DataOutput out) {
      try {
         // The tag byte is written before the switch, so an unknown type throws only after that
         // byte is already out.
         out.writeByte(type);
         switch(type) {
         case 1:
            ((StandardZoneRules)object).writeExternal(out);
            break;
         case 2:
            ((ZoneOffsetTransition)object).writeExternal(out);
            break;
         case 3:
            ((ZoneOffsetTransitionRule)object).writeExternal(out);
            break;
         default:
            throw new InvalidClassException("Unknown serialized type");
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }

   }

   public static void writeZoneOffset(ZoneOffset offset, DataOutput out) {
      try {
         int offsetSecs = offset.getTotalSeconds();
         // For example, 19800 seconds fits as the single byte 22, while 3601 seconds writes 127
         // followed by the int.
         int offsetByte = offsetSecs % 900 == 0 ? offsetSecs / 900 : 127;
         out.writeByte(offsetByte);
         if (offsetByte == 127) {
            out.writeInt(offsetSecs);
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }

   }

   @Override
   public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
      // Mirrors writeExternal: the tag byte is read first, then the matching type's own format.
      this.type = in.readByte();
      this.value = readValue(this.type, in);
   }

   /**
    * Deserialization yields the wrapped value rather than this proxy.
    */
   private Object readResolve() {
      return this.value;
   }

   @Override
   public void writeExternal(ObjectOutput out) throws IOException {
      writeValue(this.type, this.value, out);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
