/*
 * Abstract base that only hands its backing map to the superclass.
 */
package unnamed;

import java.util.Map;

public abstract class BaseMapAdapter extends MapBackedBase {

	public BaseMapAdapter(Map map) {
		super(map);
	}

}
