/*
 * Write counterpart to FieldReader. Typed values are written by index into a Buffer, or into a
 * Storage for short, char and byte. getBuilder returns a WriterBuilder for an index.
 */
package wire;

import storage.Storage;

import message.MessageType;

import buffer.Buffer;

public interface FieldWriter {
   void clearField(Buffer buffer);

   void writeLong(Buffer buffer, int index, long value);

   WriterBuilder getBuilder(Storage storage, int index);

   void writeFloat(Buffer buffer, int index, float value);

   void writeString(Buffer buffer, int index, String value);

   void writeBoolean(Buffer buffer, int index, boolean value);

   void writeMessage(Buffer buffer, int index, MessageType type, Object value);

   void writeGroup(Buffer buffer, int index, MessageType type, Object value);

   void writeShort(Storage storage, int index, short value);

   /**
    * Unlike the other writes, the two ints come first here and the buffer comes last.
    */
   void writeIntPair(int element, int value, Buffer buffer);

   void writeChar(Storage storage, int index, char value);

   void writeByte(Storage storage, int index, byte value);

   void writeDouble(Buffer buffer, int index, double value);

   boolean hasField(Buffer buffer);
}
