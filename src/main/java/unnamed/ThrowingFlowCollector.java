/*
 * Flow collector whose emit throws the stored throwable. An unchecked generic cast lets checked
 * exceptions pass without a throws clause.
 */
package unnamed;

public final class ThrowingFlowCollector implements FlowCollector {
  public final Throwable e;

  public ThrowingFlowCollector(Throwable e) { this.e = e; }

  @Override
  public Object emit(Object value, Continuation<? super Unit> $completion) {
    // sneakyThrow never returns; the throw keyword only satisfies the compiler.
    throw ThrowingFlowCollector.<RuntimeException>sneakyThrow(e);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
