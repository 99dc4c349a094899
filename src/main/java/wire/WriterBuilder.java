/*
 * Builder-side write interface with one setter for each value type and clear. setField targets a
 * buffer index, and the remaining methods return a nested WriterBuilder or a FieldWriter for a
 * buffer.
 */
package wire;

import com.google.ads.mediation.applovin.c_2;

import message.MessageType;

import buffer.Buffer;

public interface WriterBuilder {
   void setByte(byte value);

   void setDouble(double value);

   void setField(Buffer buffer, int index);

   void setShort(short value);

   void setFloat(float value);

   void setLong(long value);

   void setMessage(MessageType type, Object value);

   void setBoolean(boolean value);

   c_2 getSchema();

   WriterBuilder builderFor(Buffer buffer);

   FieldWriter writerFor(Buffer buffer);

   void setInt(int value);

   void setString(String value);

   void setChar(char value);

   void clear();

   FieldWriter getWriter(Buffer buffer, int index);
}
