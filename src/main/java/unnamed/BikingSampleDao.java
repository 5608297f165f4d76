package unnamed;

import java.util.List;

public interface BikingSampleDao {
  long[] insertAll(List<SwimmingSampleRecord> things);

  List<SwimmingSampleRecord> getByHeaderId(String date);

  Long insert(SwimmingSampleRecord sample);
}
