/*
 * Reads the fields of one JSON object into a ShapeEntry. The loop consumes names until hasNext is
 * false and never calls beginObject or endObject, so the caller must open and close the object.
 * Unknown fields are skipped, and absent ones keep null, 0, null and false.
 */
package unnamed;

import java.io.IOException;

public abstract class EntryReader {

  public static JsonReader.Options SELECTOR_NAMES = JsonReader.Options.of("nm", "ind", "ks", "hd");

  public static ShapeEntry parse(JsonReader reader, LottieComposition composition) throws IOException {

    boolean hd = false;
    String name = null;
    ShapeValue ks = null;
    int ind = 0;

    while (reader.hasNext()) {
      // Case indices 0 to 3 follow the order of names in SELECTOR_NAMES, so changing that list
      // means renumbering these cases.
      switch (reader.selectName(SELECTOR_NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          ind = reader.nextInt();
          break;
        case 2:
          ks = ValueParser.singleShape(reader, composition);
          break;
        case 3:
          hd = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    return new ShapeEntry(name, ind, ks, hd);
  }


}
