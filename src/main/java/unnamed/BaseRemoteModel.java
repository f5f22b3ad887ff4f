/*
 * Empty abstract marker subclass of BaseModel for remote-sourced models.
 */
package unnamed;

public abstract class BaseRemoteModel extends BaseModel {
}
