package unnamed;

import java.util.List;

/**
 * Data access for tags and items. The Long results are boxed.
 */
public interface TagDao {
    List<SwimmingOutdoorSample> findTagsByName(String type);

    List<ItemRecord> findItemsByName(String type);

    Long insertTag(SwimmingOutdoorSample tag1);

    Long[] insertTags(List<SwimmingOutdoorSample> tag1s);

    Long[] insertItems(List<ItemRecord> item1s);
    Long insertItem(ItemRecord item1);

}
