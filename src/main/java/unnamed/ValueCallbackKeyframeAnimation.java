/*
 * Keyframe animation with no keyframes whose value always comes from its value callback, which
 * gets the stored value as both start and end plus the current progress. Progress is stored as
 * given, and listeners are notified only while a callback is set.
 */
package unnamed;

import java.util.Collections;

public class ValueCallbackKeyframeAnimation extends BaseKeyframeAnimation {
    public final Object callbackValue;

    public ValueCallbackKeyframeAnimation(ValueCallback callback) {
        this(callback, null);
    }

    @Override // unnamed.BaseKeyframeAnimation
    public float getStartProgress() {
        return 1.0f;
    }

    public ValueCallbackKeyframeAnimation(ValueCallback valueCallback, Object obj) {
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.callbackValue = obj;
    }

    @Override // unnamed.BaseKeyframeAnimation
    public void setProgress(float progress) {
        // Stores progress as given, with no clamping and no listener notification.
        this.progress = progress;
    }

    @Override // unnamed.BaseKeyframeAnimation
    public Object getValue(BaseKeyframe baseKeyframe, float f) {
        return getValue();
    }

    @Override // unnamed.BaseKeyframeAnimation
    public Object getValue() {
        ValueCallback valueCallback = this.valueCallback;
        Object obj = this.callbackValue;
        // Both frame times are passed as 0 and the progress fills all three progress arguments;
        // valueCallback must be non-null when this runs.
        return valueCallback.getValueInternal(0.0f, 0.0f, obj, obj, getProgress(), getProgress(), getProgress());
    }

    @Override // unnamed.BaseKeyframeAnimation
    public void notifyListeners() {
        if (this.valueCallback != null) {
            super.notifyListeners();
        }
    }
}
