/*
 * Protobuf list of Integer with one method returning another IntegerSequence for an int.
 */
package unnamed;

import com.google.protobuf.Internal;

public interface IntegerSequence extends Internal.ProtobufList<Integer> {
  IntegerSequence withOffset(int offset);
}
