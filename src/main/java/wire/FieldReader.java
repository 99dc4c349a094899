/*
 * Read interface for typed field values looked up by index. Most values come from a Buffer, while
 * short, char, byte and nested values come from a Storage. Message and group reads take a
 * MessageType and a value object. The interface also covers reading a tag and skipping a field.
 */
package wire;

import storage.Storage;

import com.google.ads.mediation.applovin.c_2;

import message.MessageType;

import buffer.Buffer;

public interface FieldReader {
   c_2 getSchema();

   short readShort(Storage storage, int index);

   float readFloat(Buffer buffer, int index);

   Object readMessage(Buffer buffer, int index, MessageType type, Object value);

   char readChar(Storage storage, int index);

   long readLong(Buffer buffer, int index);

   /**
    * A nested read returns a ReadableValue, whose getReader gives back a FieldReader for a buffer.
    */
   ReadableValue readNested(Storage storage, int index);

   void skipField(Buffer buffer);

   byte readByte(Storage storage, int index);

   int readInt(Buffer buffer, int index);

   double readDouble(Buffer buffer, int index);

   boolean readBoolean(Buffer buffer, int index);

   Object readGroup(Buffer buffer, int index, MessageType type, Object value);

   int readTag(Buffer buffer);

   String readString(Buffer buffer, int index);
}
