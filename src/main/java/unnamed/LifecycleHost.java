/*
 * Host contract that registers LifecycleCallback objects under string keys, looks them up by key
 * and class, and exposes its Activity and startActivityForResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/** 具有生命周期的宿主接口 */
public interface LifecycleHost {
  void addCallback(String key, LifecycleCallback callback);

  Activity getLifecycleActivity();

  <T extends LifecycleCallback> T getCallbackOrNull(String key, Class<T> clazz);

  void startActivityForResult(Intent intent, int requestCode);
}
