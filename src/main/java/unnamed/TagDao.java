/*
 * Declares reads filtered by one string, plus single and batch inserts, for two record types:
 * SwimmingOutdoorSample and ItemRecord.
 */
package unnamed;

import java.util.List;

public interface TagDao {
    List<SwimmingOutdoorSample> getOutdoorSamples(String type);

    List<ItemRecord> getIndoorSamples(String type);

    Long insertOutdoorSample(SwimmingOutdoorSample tag1);

    Long[] insertOutdoorSamples(List<SwimmingOutdoorSample> tag1s);

    Long[] insertIndoorSamples(List<ItemRecord> item1s);
    Long insertIndoorSample(ItemRecord item1);

}
