/*
 * Lets a value encoder write exactly one string or boolean for a field through a
 * ProtobufDataEncoderContext. prepare sets the field and the inline flag and rearms the context,
 * and each add then passes them to the encoder.
 */
package unnamed;

import java.io.IOException;

public class SingleValueEncoderContext implements ValueEncoderContext {
  public final ProtobufDataEncoderContext encoder;
  public FieldDescriptor field;
  public boolean encoded;
  public boolean inline;

  public SingleValueEncoderContext(final ProtobufDataEncoderContext encoder) {
    this.encoded = false;
    this.inline = false;
    this.encoder = encoder;
  }

  /**
   * A second add before the next prepare throws EncodingException instead of writing another
   * value.
   */
  public final void ensureNotEncoded() {
    if (this.encoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    this.encoded = true;
  }

  @Override
  public ValueEncoderContext add(final String s) throws IOException {
    this.ensureNotEncoded();
    this.encoder.d(this.field, s, this.inline);
    return this;
  }

  @Override
  public ValueEncoderContext add(final boolean b) throws IOException {
    this.ensureNotEncoded();
    this.encoder.g(this.field, b, this.inline);
    return this;
  }

  public void prepare(final FieldDescriptor field, final boolean inline) {
    this.encoded = false;
    this.field = field;
    this.inline = inline;
  }
}
