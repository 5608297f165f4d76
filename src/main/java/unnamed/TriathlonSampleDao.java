package unnamed;

public interface TriathlonSampleDao {
  Long insertSample(DeviceEntity sample);
}
