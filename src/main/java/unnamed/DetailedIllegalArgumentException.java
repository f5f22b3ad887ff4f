/*
 * An IllegalArgumentException that rejects a null message and returns the stored message from
 * getMessage.
 */
package unnamed;

public final class DetailedIllegalArgumentException extends IllegalArgumentException{
    public final String message;

    public DetailedIllegalArgumentException(String message){
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");

        this.message = message;
    }

    @Override
    public String getMessage() {
        // Returns the field rather than the superclass copy, although both are set from the same
        // argument.
        return message;
    }

}
