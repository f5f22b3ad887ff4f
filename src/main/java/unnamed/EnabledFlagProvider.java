/*
 * Reports a flag as enabled when FlagCodes.forNumber maps its number to nonzero; INSTANCE is a
 * shared instance.
 */
package unnamed;

public final class EnabledFlagProvider
   implements FlagVerifier
{
   public static final FlagVerifier INSTANCE = new EnabledFlagProvider();

   @Override
   public final boolean isEnabled(int availabilityFlag) {
      return FlagCodes.forNumber(availabilityFlag) != 0;
   }
}
