/*
 * Typed view of a read value, with one accessor per type, an isSet check, and ways to step to a
 * field or a reader within a Buffer.
 */
package wire;

import message.MessageType;

import buffer.Buffer;

public interface ReadableValue {
   short shortValue();

   int fieldIndex(Buffer buffer);

   boolean isSet();

   long longValue();

   byte byteValue();

   char charValue();

   String stringValue();

   float floatValue();

   boolean booleanValue();

   ReadableValue withField(Buffer buffer);

   FieldReader getReader(Buffer buffer);

   int intValue();

   double doubleValue();

   Object messageValue(MessageType type);
}
