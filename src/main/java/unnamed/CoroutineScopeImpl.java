/*
 * View-model subclass whose constructor ignores its ProtoParams and passes ContextKeys.key() to
 * the base.
 */
package unnamed;

public final class CoroutineScopeImpl extends BaseViewModel implements CoroutineScopeMarker {
    public CoroutineScopeImpl(ProtoParams protoParams) {
        super(ContextKeys.key());
    }
}
