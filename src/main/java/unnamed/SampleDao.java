package unnamed;

import java.util.List;

public interface SampleDao {
  Long insert(HikingSample hikingSample);

  long[] insertAll(List<HikingSample> list);

  List<HikingSample> findByActivityRecordHeaderId(String string);
}
