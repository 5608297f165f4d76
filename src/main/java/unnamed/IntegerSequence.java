package unnamed;

public interface IntegerSequence extends MutableList<Integer> {
  IntegerSequence withOffset(int offset);
}
