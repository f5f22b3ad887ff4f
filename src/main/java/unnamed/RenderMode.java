/*
 * Chooses software or hardware rendering from the mode, the device API level, the low-RAM flag and
 * the quality value.
 */
package unnamed;

public enum RenderMode {
  AUTOMATIC,
  HARDWARE,
  SOFTWARE;

  public boolean useSoftwareRendering(int deviceApiLevel, boolean isLowRamDevice, int deviceAppQuality) {
    switch (this) {
      case AUTOMATIC:
        // For example, API 26 on a low-RAM device gives true, while API 28 with quality 4 on a
        // normal device gives false.
        return (isLowRamDevice && deviceApiLevel < 28) || deviceAppQuality > 4
            || deviceApiLevel <= 25;
      case HARDWARE:
        return false;
      case SOFTWARE:
        return true;
    }
    // Unreachable for the three constants, but Java requires a return after the switch.
    return true;
  }
}
