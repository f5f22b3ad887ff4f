/*
 * Encodes any object to bytes through one shared BinaryEncoder built with EncoderConfigs.CONFIG at
 * class load.
 */
package unnamed;

public abstract class EncoderUtils {

    public static final BinaryEncoder encoder = BinaryEncoder.builder()
            .configureWith(EncoderConfigs.CONFIG)
            .build();

    public static byte[] encode(Object data){
        return encoder.encode(data);
    }
}
