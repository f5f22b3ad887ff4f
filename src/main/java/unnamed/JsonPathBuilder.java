/*
 * Turns parallel arrays describing a nesting stack into a path string rooted at '$', reading only
 * the first size entries.
 */
package unnamed;

public abstract class JsonPathBuilder {
    // Builds a path like $.key[0] from the element types, keys and indices
    public static String buildPath(int size, int[] elementType, String[] key, int[] index) {
        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append('$');
        int i = 0;

        // A size of zero returns just "$".
        for (int end = size; i < end; ++i) {
            int type = elementType[i];
            switch (type) {
                // Types 1 and 2 add a bracketed index; types outside 1 to 5 add nothing.
                case 1:
                case 2:
                    pathBuilder.append('[');
                    pathBuilder.append(index[i]);
                    pathBuilder.append(']');
                    break;
                case 3:
                case 4:
                case 5:
                    pathBuilder.append('.');
                    String name = key[i];
                    // A null key still leaves its dot, so type 3 with a null key gives "$.".
                    if (name != null) {
                        pathBuilder.append(name);
                    }
            }
        }

        String path = pathBuilder.toString();
        return path;
    }
}
