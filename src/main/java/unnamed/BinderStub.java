/*
 * Abstract base that builds a StubSupport.Stub by passing null to its constructor.
 */
package unnamed;

public abstract class BinderStub extends StubSupport.Stub {
  protected BinderStub() { super(null); }
}
