/*
 * Two registration states, each carrying a fixed integer code: 1 for unregistered and 2 for
 * registered. getAll returns a new array on every call.
 */
package unnamed;

public enum RegisterStatus {
   UN_REGISTER(1), REGISTERED(2);

   public final int value;

   private RegisterStatus(int value) {
      this.value = value;
   }

   public static final RegisterStatus[] getAll() {
      return new RegisterStatus[]{UN_REGISTER, REGISTERED};
   }

   public final int getValue() {
      return this.value;
   }
}
