/*
 * Builds a readable text dump of a generated protobuf message by reflecting over its declared
 * methods. toDebugString writes a "# comment" header and calls printFields, which matches get, has
 * and set methods to decide which fields to print and passes each value to printField. printField
 * flattens lists and maps, converts camelCase names to snake_case, quotes and escapes strings and
 * byte strings, and recurses into nested messages and map entries two spaces deeper. Unknown
 * fields are appended last, at the message's indent.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {

   /**
    * A shared run of 80 spaces: appendIndent writes larger indents in pieces, so 170 becomes 80,
    * then 80, then 10.
    */
   public static final char[] SPACES = new char[80];

   static {
      Arrays.fill(SPACES, ' ');
   }

   public static String toDebugString(ProtoMessage message, String comment) {
      StringBuilder debugString = new StringBuilder();
      debugString.append("# ");
      debugString.append(comment);
      printFields(message, debugString, 0);
      return debugString.toString();
   }

   public static void appendIndent(int indent, StringBuilder debugString) {
      // Zero or a negative indent writes nothing.
      while (indent > 0) {
         int writeSize = indent <= SPACES.length ? indent : SPACES.length;
         debugString.append(SPACES, 0, writeSize);
         indent -= writeSize;
      }
   }

   public static void printField(StringBuilder debugString, int indent, String fieldName,
                                  Object value) {
      // A repeated field prints one line per element under the same name, and an empty list prints
      // nothing.
      if (value instanceof List) {
         List<?> list = (List<?>) value;
         for (Object entry : list) {
            printField(debugString, indent, fieldName, entry);
         }
         return;
      }
      // Each map entry recurses into the Map.Entry branch below and prints as a nested key and
      // value block.
      if (value instanceof Map) {
         Map<?, ?> map = (Map<?, ?>) value;
         for (Map.Entry<?, ?> entry : map.entrySet()) {
            printField(debugString, indent, fieldName, entry);
         }
         return;
      }

      debugString.append('\n');
      appendIndent(indent, debugString);
      // For example "fooBarBaz" becomes "foo_bar_baz", and runs of capitals each get an
      // underscore, so "URLValue" becomes "u_r_l_value"; an empty name is left as it is.
      if (!fieldName.isEmpty()) {
         // camelCase field names are printed as snake_case
         StringBuilder wrapper = new StringBuilder();
         wrapper.append(Character.toLowerCase(fieldName.charAt(0)));
         for (int i = 1; i < fieldName.length(); i++) {
            char c = fieldName.charAt(i);
            if (Character.isUpperCase(c)) {
               wrapper.append("_");
            }
            wrapper.append(Character.toLowerCase(c));
         }
         fieldName = wrapper.toString();
      }

      debugString.append(fieldName);
      if (value instanceof String) {
         debugString.append(": \"");
         // The string is encoded to UTF-8 and passed through the same byte escaper as
         // ProtoByteString values.
         debugString.append(ProtoTextEscaper.escapeBytes(new LiteralProtoByteString(((String) value).getBytes(ProtoInternal.UTF_8))));
         debugString.append('"');
      } else if (value instanceof ProtoByteString) {
         debugString.append(": \"");
         debugString.append(ProtoTextEscaper.escapeBytes(((ProtoByteString) value)));
         debugString.append('"');
      } else if (value instanceof GeneratedProtoMessage) {
         // A nested message opens a brace, prints its fields two spaces deeper, and closes the
         // brace on its own line at this field's indent.
         debugString.append(" {");
         printFields((GeneratedProtoMessage) value, debugString, indent + 2);
         debugString.append("\n");
         appendIndent(indent, debugString);
         debugString.append("}");
      } else if (value instanceof Map.Entry) {
         // A map entry prints as a block with "key" and "value" lines, each of which may be a
         // nested message.
         debugString.append(" {");
         Map.Entry entry = (Map.Entry) value;
         printField(debugString, indent + 2, "key", entry.getKey());
         printField(debugString, indent + 2, "value", entry.getValue());
         debugString.append("\n");
         appendIndent(indent, debugString);
         debugString.append("}");
      } else {
         // Other values, such as numbers, booleans and enums, print through their toString.
         debugString.append(": ");
         debugString.append(value);
      }
   }

   public static void printFields(ProtoMessage message, StringBuilder debugString,
                                   int indent) {
      // Setter names are kept only as a set, because a matching setter is what marks a getter as a
      // field accessor.
      Set<String> setters = new HashSet<String>();
      Map<String, Method> hazzers = new HashMap<String, Method>();
      // A TreeMap orders getters by name, so fields print in string order of their getter names,
      // not in declaration order.
      Map<String, Method> getters = new TreeMap<String, Method>();
      Method[] methods = message.getClass().getDeclaredMethods();

      for (Method method : methods) {
         if (Modifier.isStatic(method.getModifiers())) {
            continue;
         }
         if (method.getName().length() < 3) {
            continue;
         }
         // Setters are recorded before the visibility check, so any non-static set method counts,
         // whatever its parameters.
         if (method.getName().startsWith("set")) {
            setters.add(method.getName());
         } else if (Modifier.isPublic(method.getModifiers())) {
            // Only public has and get methods with no parameters are recorded.
            if (method.getParameterTypes().length == 0) {
               if (method.getName().startsWith("has")) {
                  hazzers.put(method.getName(), method);
               } else if (method.getName().startsWith("get")) {
                  getters.put(method.getName(), method);
               }
            } else {
               continue;
            }
         } else {
            continue;
         }
      }

      for (Map.Entry<String, Method> entry : getters.entrySet()) {
         String suffix = entry.getKey().substring(3);
         // A getter such as getFooList that returns List prints as field "Foo"; names ending in
         // OrBuilderList and a bare getList are left out.
         if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") &&
                 !suffix.equals("List")) {
            Method getter = getters.get(entry.getKey());
            // If the return type is not exactly List, the getter falls through to the single-value
            // handling below.
            if (getter != null && getter.getReturnType().equals(List.class)) {
               printField(debugString, indent, suffix.substring(0, suffix.length() - "List".length()),
                       GeneratedProtoMessage.invokeMethod(getter, message));
               continue;
            }
         }
         // A getter such as getFooMap that returns exactly Map, without @Deprecated, prints as
         // field "Foo".
         if (suffix.endsWith("Map") && !suffix.equals("Map")) {
            Method getter = getters.get(entry.getKey());
            if (getter != null && getter.getReturnType().equals(Map.class) &&
                    !getter.isAnnotationPresent(Deprecated.class) &&
                    Modifier.isPublic(getter.getModifiers())) {
               printField(debugString, indent, suffix.substring(0, suffix.length() - "Map".length()),
                       GeneratedProtoMessage.invokeMethod(getter, message));
               continue;
            }
         }
         // Getters without a matching set method are not treated as fields and are skipped.
         if (!setters.contains("set" + suffix)) {
            continue;
         }
         // getFooBytes is skipped when getFoo also exists, so a string field prints once rather
         // than again as its bytes.
         if (suffix.endsWith("Bytes")) {
            if (getters.containsKey(
                    "get" + suffix.substring(0, suffix.length() - "Bytes".length()))) {
               continue;
            }
         }
         Method getter = getters.get(entry.getKey());
         Method hazzer = hazzers.get("has" + suffix);
         Object value;
         if (getter != null) {
            value = GeneratedProtoMessage.invokeMethod(getter, message);
            if (hazzer == null) {
               // without a has-method, default values are skipped
               if (value instanceof Boolean) {
                  if (!((Boolean) value)) {
                     continue;
                  }
               } else if (value instanceof Integer) {
                  if (((Integer) value).intValue() == 0) {
                     continue;
                  }
               } else if (value instanceof Float) {
                  // Raw bits are compared, so 0.0f is skipped while -0.0f, whose sign bit is set,
                  // is printed.
                  if (Float.floatToRawIntBits(((Float) value)) == 0) {
                     continue;
                  }
               } else if (value instanceof Double) {
                  if (Double.doubleToRawLongBits(((Double) value)) == 0) {
                     continue;
                  }
               } else if (value instanceof String) {
                  if (value.equals("")) {
                     continue;
                  }
               } else if (value instanceof ProtoByteString) {
                  if (value.equals(ProtoByteString.EMPTY)) {
                     continue;
                  }
               } else if (value instanceof ProtoMessage) {
                  // Only the exact default instance object is skipped; an equal but separate empty
                  // message is printed.
                  if (value == ((ProtoMessage) value).getDefaultInstance()) {
                     continue;
                  }
               } else if (value instanceof Enum) {
                  // Ordinal 0 is the first declared constant, and that one is treated as the
                  // default.
                  if (((Enum<?>) value).ordinal() == 0) {
                     continue;
                  }
               }
            } else {
               // With a has-method, presence alone decides, so a present field prints even when
               // its value equals the default.
               if (!((Boolean) GeneratedProtoMessage.invokeMethod(hazzer, message)).booleanValue()) {
                  continue;
               }
            }
            printField(debugString, indent, suffix, value);
         }
      }
      // The cast expects every message passed in to be a GeneratedProtoMessage; any other type
      // throws ClassCastException.
      ProtoUnknownFields unknownFields = ((GeneratedProtoMessage) message).unknownFields;
      if (unknownFields != null) {
         unknownFields.printWithIndent(debugString, indent);
      }
   }

}
