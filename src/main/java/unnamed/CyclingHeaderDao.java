/*
 * Declares inserting one or many MessageEntity rows and observing those of one serial number.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface CyclingHeaderDao {
  Long insert(MessageEntity summary);

  Long[] insertAll(List<MessageEntity> summaries);

  LiveData<List<MessageEntity>> observeByFilter(String serialNumber);
}
