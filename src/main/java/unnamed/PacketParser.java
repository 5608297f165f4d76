/*
 * Decodes byte frames from a BLE device into activity, settings, device and status models.
 * Multi-packet messages are first joined by extractPayload; the activity, list, entry,
 * daily-total, route and string parsers then read fields at fixed offsets in the joined bytes. The
 * single-frame parsers, such as battery, configuration, counters and device info, read the raw
 * frame directly. Many layouts depend on the BLE version held in the shared WatchDeviceInfo
 * singleton, and parseDeviceInfo is what writes it, so that frame should be parsed before any
 * version-dependent one. Several parse methods write into that singleton instead of returning a
 * model.
 */
package unnamed;

import android.content.Context;

import com.renvaria.sdk.ble.model.ActivitySettingsModel;
import com.renvaria.sdk.ble.model.BatteryStatus;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Keeps no per-call state of its own: each parse method reads the given Frame, builds a fresh
 * model, and either returns it or writes into WatchDeviceInfo. Multi-byte wire fields are
 * little-endian. They become Java numbers by wrapping the bytes in reversed order in a big-endian
 * ByteBuffer, with leading zero bytes added wherever the value must stay unsigned.
 */
public class PacketParser {
    /**
     * Shared parser handed out by getInstance. It stays null until the first getInstance call, and
     * because it is public and non-final, other code can replace it.
     */
    public static PacketParser instance;

    /**
     * Creates the parser lazily on the first call and returns that same object on every later
     * call. The parser has no instance fields besides this static one, so callers sharing it do
     * not see each other's intermediate results.
     */
    public static PacketParser getInstance() {
        if (instance == null) {
            instance = new PacketParser();
        }
        return instance;
    }

    /**
     * Joins the 20-byte BLE packets of a message into one payload of at most {@code limit} bytes.
     * The first packet of a message carries a 6-byte header, the following ones a 1-byte header;
     * a set high bit in the header byte marks the last packet.
     */
    public final byte[] extractPayload(byte[] data, int limit) {
        // Payload bytes are gathered in a growable boxed list because the output size is only
        // known once every packet header has been examined. The list is copied into a primitive
        // array at the end.
        List<Byte> bytes = new ArrayList<>();
        // Visits the input in fixed 20-byte packet slots. A trailing slot shorter than 20 bytes is
        // still visited, and the inner bounds checks stop every read at the end of the array.
        for (int frame = 0; frame < data.length; frame += 20) {
            // A header whose low seven bits are zero marks the first packet of a message. Packets
            // with a nonzero value there are only consumed by the inner loop that begins at such a
            // first packet.
            if ((data[frame] & 0x7f) == 0) {
                // The limit counts bytes per message, not over the whole result, because copied
                // restarts at zero for each first packet. For example, three messages under a
                // limit of 256 can yield up to 768 bytes in total.
                int copied = 0;
                // Walks forward from the first packet through the following packets. It stops at
                // the last-packet flag, at the end of the data, or once the per-message limit is
                // reached, whichever comes first.
                for (int packetStart = frame; packetStart < data.length && copied < limit; packetStart += 20) {
                    if ((data[packetStart] & 0x7f) == 0) {
                        // A first packet skips its 6-byte header, so it contributes at most 14
                        // bytes: slot indices 6 to 19.
                        for (int k = packetStart + 6; k < packetStart + 20 && k < data.length && copied < limit; k++, copied++) {
                            bytes.add(Byte.valueOf(data[k]));
                        }
                    } else {
                        // A continuation packet skips only its 1-byte header and contributes at
                        // most 19 bytes. A message of one first packet and two continuations
                        // therefore yields 14 + 19 + 19 = 52 bytes.
                        for (int k = packetStart + 1; k < packetStart + 20 && k < data.length && copied < limit; k++, copied++) {
                            bytes.add(Byte.valueOf(data[k]));
                        }
                    }
                    // The header byte is sign-extended to int, so a set high bit leaves nonzero
                    // bits after masking with ~0x7f. For example, header 0x82 becomes 0xFFFFFF82,
                    // and the mask leaves 0xFFFFFF80. The message ends after this packet's bytes
                    // have already been copied.
                    if ((data[packetStart] & ~0x7f) != 0) {
                        break;
                    }
                }
            }
        }
        // Only the 1024-byte mode used by parseActivityData removes bytes. Every other caller in
        // this class passes 256 and gets the joined bytes unchanged.
        if (limit == 1024) {
            // drop the two bytes at every 4096-byte boundary
            int block = bytes.size() / 4096 - 1;
            // block ends up as the number of interior 4096-byte boundaries. For 10000 bytes it
            // starts at 10000 / 4096 - 1 = 1 and is raised to 2 by the remainder, so boundaries
            // 8192 and 4096 are trimmed. An exact 8192 gives 1, leaving the boundary at the very
            // end alone. Anything under 4096 gives 0 or -1 and skips the loop.
            if (bytes.size() % 4096 != 0) {
                block++;
            }
            // Boundaries are handled from highest to lowest so that removing bytes never shifts an
            // index still to be visited. The list shrinks by two per boundary, so 10000 bytes
            // become 9996.
            for (; block > 0; block--) {
                int boundary = block * 4096;
                // The byte after the boundary is removed first, then the boundary byte itself. In
                // the opposite order, the second call would remove what had originally been
                // boundary + 2.
                bytes.remove(boundary + 1);
                bytes.remove(boundary);
            }
        }
        // The returned array is always newly allocated and never null. With no first-packet header
        // anywhere in the input, it has length zero.
        byte[] result = new byte[bytes.size()];
        for (int k = 0; k < bytes.size(); k++) {
            result[k] = bytes.get(k);
        }
        return result;
    }

    /**
     * Turns a joined activity message into one of six record subclasses. A common header at bytes
     * 0 to 27 gives the type, start and end times, sample spacing and sample count, and a per-type
     * summary follows. Unless the frame header is one of the two record-only headers, the data
     * after the summary area is expanded into segment, lap and sample lists with computed
     * timestamps. Returns null when the payload is empty or the type is outside 0 to 6.
     */
    public Object parseActivityData(Frame packet) {
        // The 1024 limit caps each joined message and also switches on the 4096-byte boundary
        // trimming in extractPayload. Every offset used below therefore refers to the trimmed byte
        // stream.
        byte[] data = extractPayload(packet.getData(), 1024);
        // extractPayload never returns null, so this guard in practice catches a zero-length
        // payload. A payload that is non-empty but shorter than the fields read below throws
        // ArrayIndexOutOfBoundsException, which is not caught in this method.
        if (data == null || data.length <= 0) {
            return null;
        }
        WatchActivityRecord activityVariantA;
        // The subclass is chosen from the low seven bits of byte 11; types 0 and 2 share
        // ActivityVariantB. The high bit is masked off for this choice only, because
        // setActivityType below receives the unmasked byte.
        switch ((byte) (data[11] & 0x7f)) {
            case 0:
            case 2:
                activityVariantA = new ActivityVariantB();
                break;
            case 1:
                activityVariantA = new CyclingActivityDetail();
                break;
            case 3:
                activityVariantA = new ActivityDetail();
                break;
            case 4:
                activityVariantA = new BikingActivityDetail();
                break;
            case 5:
                activityVariantA = new SwimmingActivityDetail();
                break;
            case 6:
                activityVariantA = new WorkoutSummary();
                break;
            default:
                return null;
        }
        // Bytes 0 to 3 are little-endian. Placing them reversed in the low half of a zero-padded
        // 8-byte buffer and reading big-endian yields the unsigned 32-bit value. For example,
        // bytes 01 00 00 80 give 0x80000001 = 2147483649 instead of a negative int.
        activityVariantA.setMagicCode(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[3], data[2], data[1], data[0]}).getLong());
        // The year is a 16-bit little-endian value kept non-negative by two zero pad bytes. For
        // example, bytes 34 12 give 0x1234 = 4660.
        activityVariantA.setStartYear(ByteBuffer.wrap(new byte[]{0, 0, data[5], data[4]}).getInt());
        // A zero high byte makes getShort read the field as unsigned, so 0xC8 becomes 200 rather
        // than -56. Month, day, hour, minute and second all use this one-byte form and are passed
        // to Calendar.set as read.
        activityVariantA.setStartMonth(ByteBuffer.wrap(new byte[]{0, data[6]}).getShort());
        activityVariantA.setStartDay(ByteBuffer.wrap(new byte[]{0, data[7]}).getShort());
        activityVariantA.setStartHour(ByteBuffer.wrap(new byte[]{0, data[8]}).getShort());
        activityVariantA.setStartMinute(ByteBuffer.wrap(new byte[]{0, data[9]}).getShort());
        activityVariantA.setStartSecond(ByteBuffer.wrap(new byte[]{0, data[10]}).getShort());
        // The start time is assembled in UTC from the six header fields. Its millisecond value,
        // timeInMillis, is the base that every per-sample timestamp below is offset from.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        startCalendar.set(activityVariantA.getStartYear(), activityVariantA.getStartMonth(), activityVariantA.getStartDay(), activityVariantA.getStartHour(), activityVariantA.getStartMinute(), activityVariantA.getStartSecond());
        long timeInMillis = startCalendar.getTimeInMillis();
        // Stores the raw byte 11 with its high bit included. The second switch below dispatches on
        // getActivityType() rather than on the masked value used for the subclass choice.
        activityVariantA.setActivityType(data[11]);
        activityVariantA.setEndYear(ByteBuffer.wrap(new byte[]{0, 0, data[13], data[12]}).getInt());
        activityVariantA.setEndMonth(ByteBuffer.wrap(new byte[]{0, data[14]}).getShort());
        activityVariantA.setEndDay(ByteBuffer.wrap(new byte[]{0, data[15]}).getShort());
        activityVariantA.setEndHour(ByteBuffer.wrap(new byte[]{0, data[16]}).getShort());
        activityVariantA.setEndMinute(ByteBuffer.wrap(new byte[]{0, data[17]}).getShort());
        activityVariantA.setEndSecond(ByteBuffer.wrap(new byte[]{0, data[18]}).getShort());
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        endCalendar.set(activityVariantA.getEndYear(), activityVariantA.getEndMonth(), activityVariantA.getEndDay(), activityVariantA.getEndHour(), activityVariantA.getEndMinute(), activityVariantA.getEndSecond());
        endCalendar.getTimeInMillis();
        // Byte 19, read unsigned, is multiplied by 1000 when stamping samples, so it acts as the
        // spacing in seconds. Sample n is placed n * sampleRate * 1000 ms after the start; with a
        // rate of 5, sample 3 lands 15000 ms in.
        short sampleRate = ByteBuffer.wrap(new byte[]{0, data[19]}).getShort();
        activityVariantA.setSampleRate(sampleRate);
        // Type 6 on version 46 or later reads its sample count from bytes 24 to 27, because byte
        // 20 then holds the brick type read in the type 6 branch. All other cases read the count
        // from bytes 20 to 23.
        if (WatchDeviceInfo.getInstance().getBleVersion() >= 46 && activityVariantA.getActivityType() == 6) {
            activityVariantA.setTotalSampleData(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[27], data[26], data[25], data[24]}).getLong());
        } else {
            activityVariantA.setTotalSampleData(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[23], data[22], data[21], data[20]}).getLong());
        }
        // Read once and used by the size checks of every sample branch. Those checks multiply it
        // by a long record size, so a count near the unsigned 32-bit maximum cannot wrap the
        // product.
        long totalSampleData = activityVariantA.getTotalSampleData();
        // One UTC calendar is reused for every sample in every branch. Each iteration overwrites
        // it with setTimeInMillis before reading any field, so nothing carries over between
        // samples.
        Calendar sampleCalendar = Calendar.getInstance();
        sampleCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        // A negative value means no sample has been stamped yet. The first sample in whichever
        // branch runs therefore gets a time gain of 0, and every later sample gets the distance to
        // the sample before it.
        long previousTime = -1L;
        // Each branch reads its per-type fields from byte 24 or 28 onward with a running offset.
        // Inserting, removing or resizing one read shifts every later field of that branch.
        switch (activityVariantA.getActivityType()) {
            case 0:
            case 2: {
                // Run/walk summary. On version 46 and later the layout gains a record count byte,
                // a moving time and an auto-lap byte. This makes the block before the averages 8
                // bytes longer than on older devices.
                ActivityVariantB variantB = (ActivityVariantB) activityVariantA;
                int offset;
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    // The record count is byte 24, and bytes 25 to 27 are skipped. The count later
                    // limits how many of the 60 fixed segment slots are kept.
                    variantB.setRecordCount(data[24]);
                    offset = 28;
                } else {
                    // Older layouts carry no count, so -1 is stored and the summary starts right
                    // at byte 24.
                    variantB.setRecordCount((byte) -1);
                    offset = 24;
                }
                // The activity time is unsigned 32-bit, read into a long with the same
                // zero-padding idiom as the magic code.
                variantB.setActivityTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong());
                offset += 4;
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    variantB.setMovingTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong());
                    offset += 4;
                } else {
                    // Older layouts have no moving time, so -1 is stored and the offset is not
                    // advanced.
                    variantB.setMovingTime(-1L);
                }
                // Four reversed bytes without padding make a signed 32-bit int, so a value with
                // its top bit set comes out negative. Steps, distance, calories and all zone times
                // use this form.
                variantB.setTotalSteps(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                variantB.setTotalDistance(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                variantB.setTotalCalories(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                variantB.setZone1Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                variantB.setZone2Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                variantB.setZone3Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                variantB.setZone4Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                variantB.setZone5Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                variantB.setOutZoneTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                // Two reversed bytes without padding give a signed 16-bit short. For example,
                // bytes 10 00 give 16, and FF FF give -1.
                variantB.setAverageSpeed(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                variantB.setMaximumSpeed(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                // Heart rates, age and gender are single unsigned bytes, 0 to 255, each advancing
                // the offset by one.
                variantB.setAverageHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                variantB.setMaximumHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                variantB.setUserAge(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                variantB.setUserGender(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                // Goal steps is a signed 32-bit value, while the three goals after it (distance,
                // calories and time) are signed 16-bit.
                variantB.setUserGoalSteps(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                variantB.setUserGoalDistance(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                variantB.setUserGoalCalories(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                variantB.setUserGoalTime(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                // Height, weight, stride and the heart-rate profile bytes that follow are each one
                // unsigned byte read in sequence.
                variantB.setUserHeight(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                variantB.setUserWeight(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                variantB.setUserStrideLength(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                variantB.setUserMaximumHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                variantB.setUserRestHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                variantB.setUserHeartRateZone1Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                variantB.setUserHeartRateZone2Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                variantB.setUserHeartRateZone3Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                variantB.setUserHeartRateZone4Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                variantB.setUserHeartRateZone5Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                variantB.setUserHeartRateZone5High(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                int reserved;
                // Both layouts spend 3 bytes after the zone-5 high byte. Version 46 uses one for
                // the auto-lap distance and reserves 2; older versions reserve all 3. The averages
                // block therefore starts at 104 on new devices and at 96 on old ones.
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    variantB.setAutoLapDistance(data[offset]);
                    offset++;
                    reserved = 2;
                } else {
                    variantB.setAutoLapDistance((byte) -1);
                    reserved = 3;
                }
                offset += reserved;
                // The count and time behind each average are signed 32-bit ints. On version 46
                // devices they sit at 104, 108, 112 and 116.
                variantB.setAverageHeartRateCount(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                variantB.setAverageHeartRateTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                variantB.setAverageSpeedCount(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                variantB.setAverageSpeedTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                // Bounding-box coordinates are unsigned 32-bit values divided by 1E07. For
                // example, 123456789 becomes about 12.345679 after the float cast. On version 46
                // devices the last of the four reads ends at byte 135.
                variantB.setMaxLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                variantB.setMaxLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                variantB.setMinLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                variantB.setMinLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                // A frame with either record-only header stops after the summary. Any other header
                // means the payload also carries segments and samples from byte 256 on.
                if (packet.getHeader() != Header.READ_ACTIVITY_RECORD_HEADER && packet.getHeader() != Header.READ_LAST_ACTIVITY_RECORD_HEADER) {
                    // length counts the bytes after the 256-byte summary area. The checks below
                    // compare it with what the segment and sample loops are about to read.
                    int length = data.length - 256;
                    int position;
                    if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                        // A break inside a switch case leaves the whole switch. A version 46
                        // payload shorter than the 3840-byte segment block is therefore returned
                        // with its summary but with no segments and no samples.
                        if (length < 3840) {
                            break;
                        }
                        // All 60 slots are decoded so that position always advances the full 3840
                        // bytes. Only the slots passing the record-count test below are added to
                        // this list.
                        List<RunWalkLap> segments = new ArrayList<>();
                        position = 256;
                        // 60 records of 64 bytes each
                        for (int index = 0; index < 3840; index += 64) {
                            // Each 64-byte slot holds five 32-bit totals, six 32-bit zone times,
                            // two 16-bit speeds and two heart-rate bytes. That is 50 bytes,
                            // followed by 14 bytes the loop skips.
                            RunWalkLap segment = new RunWalkLap();
                            segment.setSplitTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 3], data[position + 2], data[position + 1], data[position]}).getLong());
                            position += 4;
                            segment.setMovingTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 3], data[position + 2], data[position + 1], data[position]}).getLong());
                            position += 4;
                            segment.setTotalSteps(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            position += 4;
                            segment.setTotalDistance(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            position += 4;
                            // Calories are read unsigned into a long here, unlike the signed int
                            // totals read just before.
                            segment.setTotalCaloriesScaled(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 3], data[position + 2], data[position + 1], data[position]}).getLong());
                            position += 4;
                            segment.setZone1Time(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            position += 4;
                            segment.setZone2Time(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            position += 4;
                            segment.setZone3Time(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            position += 4;
                            segment.setZone4Time(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            position += 4;
                            segment.setZone5Time(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            position += 4;
                            segment.setOutZoneTime(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            position += 4;
                            // The segment speeds are unsigned 16-bit values widened to int,
                            // whereas the summary speeds above are signed shorts.
                            segment.setAverageSpeedTenths(ByteBuffer.wrap(new byte[]{0, 0, data[position + 1], data[position]}).getInt());
                            position += 2;
                            segment.setMaximumSpeedTenths(ByteBuffer.wrap(new byte[]{0, 0, data[position + 1], data[position]}).getInt());
                            position += 2;
                            segment.setAverageHeartRate(ByteBuffer.wrap(new byte[]{0, data[position]}).getShort());
                            position += 1;
                            segment.setMaximumHeartRate(ByteBuffer.wrap(new byte[]{0, data[position]}).getShort());
                            // Skipping the 14 trailing bytes keeps the 64-byte stride, so slot k
                            // always starts at 256 + 64 * k.
                            position += 1 + 14;
                            // index / 64 is the slot number, 0 to 59. With a record count of 3,
                            // only slots 0, 1 and 2 are kept; the rest are read only to advance
                            // position.
                            if (index / 64 < variantB.getRecordCount()) {
                                segments.add(segment);
                            }
                        }
                        variantB.setSegments(segments);
                        // After the segment block, position is 256 + 3840 = 4096, and length now
                        // counts only the sample bytes that follow.
                        length -= 3840;
                    } else {
                        // Older layouts have no segment block, so samples start directly at byte
                        // 256.
                        position = 256;
                    }
                    // The outdoor flag selects the 20-byte sample layout with coordinates;
                    // otherwise the 12-byte indoor layout is used. Only one of the two is ever
                    // read for a record.
                    if (activityVariantA.isOutdoor()) {
                        // 20L forces long multiplication, so a large sample count cannot overflow
                        // int and slip past the check. If too few bytes are present, the track is
                        // left unset while the summary is still returned.
                        if (length >= 20L * totalSampleData) {
                            List<RunWalkOutdoorSample> trackPoints = new ArrayList<>();
                            for (int index = 0; index < totalSampleData; index++) {
                                RunWalkOutdoorSample point = new RunWalkOutdoorSample();
                                // Sample timestamps come from the start time and the sample index,
                                // not from bytes in the sample. With sampleRate 2, sample 10 is
                                // stamped 20000 ms after the start.
                                sampleCalendar.setTimeInMillis(index * sampleRate * 1000 + timeInMillis);
                                // Calendar fields are read by number in UTC: 1 YEAR, 2 MONTH, 5
                                // DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND. Every sample
                                // loop in this method uses the same six numbers.
                                point.setYear(sampleCalendar.get(1));
                                point.setMonth((short) sampleCalendar.get(2));
                                point.setDay((short) sampleCalendar.get(5));
                                point.setHour((short) sampleCalendar.get(11));
                                point.setMinute((short) sampleCalendar.get(12));
                                point.setSecond((short) sampleCalendar.get(13));
                                // In this 20-byte outdoor sample, longitude comes first (bytes 0
                                // to 3) and latitude second (bytes 4 to 7). The TrackPoint and
                                // BikingSample layouts further down use the opposite order.
                                point.setLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 3], data[position + 2], data[position + 1], data[position]}).getLong() / 1E07));
                                point.setLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 7], data[position + 6], data[position + 5], data[position + 4]}).getLong() / 1E07));
                                point.setDistanceGain(ByteBuffer.wrap(new byte[]{data[position + 11], data[position + 10], data[position + 9], data[position + 8]}).getInt());
                                // Calories gain is unsigned 16-bit, speed and steps gain are
                                // signed 16-bit, heart rate is the unsigned byte 18, and byte 19
                                // is stored unchanged.
                                point.setCaloriesGain(ByteBuffer.wrap(new byte[]{0, 0, data[position + 13], data[position + 12]}).getInt());
                                point.setSpeed(ByteBuffer.wrap(new byte[]{data[position + 15], data[position + 14]}).getShort());
                                point.setStepsGain(ByteBuffer.wrap(new byte[]{data[position + 17], data[position + 16]}).getShort());
                                point.setHeartRate(ByteBuffer.wrap(new byte[]{0, data[position + 18]}).getShort());
                                if (previousTime < 0L) {
                                    point.setTimeGain(0);
                                } else {
                                    // The gain is the difference between consecutive computed
                                    // timestamps, so for neighbouring samples it equals sampleRate
                                    // * 1000 ms, cast to int.
                                    point.setTimeGain((int) (sampleCalendar.getTimeInMillis() - previousTime));
                                }
                                // Updated after every sample, so the next gain is measured from
                                // this one.
                                previousTime = sampleCalendar.getTimeInMillis();
                                point.setDummy(data[position + 19]);
                                trackPoints.add(point);
                                // Advances one 20-byte sample. The size check above ensures that
                                // every read for every counted index stays inside the payload.
                                position += 20;
                            }
                            variantB.setTrackPoints(trackPoints);
                        }
                        // Leaves the switch so outdoor records never reach the indoor branch
                        // below.
                        break;
                    }
                    // Indoor records use 12-byte samples: distance, calories, speed, power, heart
                    // rate and one trailing byte stored as-is. The check needs 12 bytes per
                    // counted sample.
                    if (length >= 12L * totalSampleData) {
                        List<IndoorSampleData> indoorSamples = new ArrayList<>();
                        for (int index = 0; index < totalSampleData; index++) {
                            IndoorSampleData sample = new IndoorSampleData();
                            sampleCalendar.setTimeInMillis(index * sampleRate * 1000 + timeInMillis);
                            sample.setYear(sampleCalendar.get(1));
                            sample.setMonth((short) sampleCalendar.get(2));
                            sample.setDay((short) sampleCalendar.get(5));
                            sample.setHour((short) sampleCalendar.get(11));
                            sample.setMinute((short) sampleCalendar.get(12));
                            sample.setSecond((short) sampleCalendar.get(13));
                            sample.setDistanceGain(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            // Calories gain is unsigned 16-bit, while speed and power are signed
                            // 16-bit. Heart rate is the unsigned byte 10.
                            sample.setCaloriesGain(ByteBuffer.wrap(new byte[]{0, 0, data[position + 5], data[position + 4]}).getInt());
                            sample.setSpeed(ByteBuffer.wrap(new byte[]{data[position + 7], data[position + 6]}).getShort());
                            sample.setPower(ByteBuffer.wrap(new byte[]{data[position + 9], data[position + 8]}).getShort());
                            sample.setHeartRate(ByteBuffer.wrap(new byte[]{0, data[position + 10]}).getShort());
                            if (previousTime < 0L) {
                                sample.setTimeGain(0);
                            } else {
                                sample.setTimeGain((int) (sampleCalendar.getTimeInMillis() - previousTime));
                            }
                            previousTime = sampleCalendar.getTimeInMillis();
                            sample.setDummy(data[position + 11]);
                            indoorSamples.add(sample);
                            position += 12;
                        }
                        variantB.setIndoorSamples(indoorSamples);
                    }
                }
                break;
            }
            case 1: {
                // Cycling summary. Like the run/walk branch, it grows on version 46 by the byte at
                // 24, a moving time and an auto-lap byte.
                CyclingActivityDetail cycling = (CyclingActivityDetail) activityVariantA;
                int offset;
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    // The byte at 24 is stored as the sample interval. It is later compared
                    // against lap slot numbers, so it decides how many of the 60 lap slots are
                    // kept.
                    cycling.setSampleInterval(data[24]);
                    offset = 28;
                } else {
                    cycling.setSampleInterval((byte) -1);
                    offset = 24;
                }
                cycling.setActivityTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong());
                offset += 4;
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    cycling.setMovingTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong());
                    offset += 4;
                } else {
                    cycling.setMovingTime(-1L);
                }
                // Cycling has no step total, so distance follows the activity or moving time
                // directly.
                cycling.setTotalDistance(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                cycling.setTotalCalories(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                cycling.setZone1Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                cycling.setZone2Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                cycling.setZone3Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                cycling.setZone4Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                cycling.setZone5Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                cycling.setOutZoneTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                cycling.setAverageSpeed(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                cycling.setMaximumSpeed(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                // Power fields are signed 16-bit; the two cadence fields after them are single
                // unsigned bytes.
                cycling.setAveragePower(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                cycling.setMaximumPower(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                cycling.setAverageCadence(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                cycling.setMaximumCadence(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                cycling.setAverageHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                cycling.setMaximumHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                cycling.setUserGoalDistance(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                cycling.setUserGoalCalories(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                cycling.setUserGoalTime(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                cycling.setUserAge(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                cycling.setUserGender(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                cycling.setUserHeight(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                cycling.setUserWeight(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                cycling.setUserMaximumHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                cycling.setUserRestHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                cycling.setUserHeartRateZone1Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                cycling.setUserHeartRateZone2Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                cycling.setUserHeartRateZone3Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                cycling.setUserHeartRateZone4Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                cycling.setUserHeartRateZone5Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                cycling.setUserHeartRateZone5High(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                // Either way, 2 bytes follow the zone-5 high byte. The counts block therefore
                // begins at offset 100 on version 46 and at 92 on older devices.
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    cycling.setAutoLapDistance(data[offset]);
                    offset += 1 + 1;
                } else {
                    cycling.setAutoLapDistance((byte) -1);
                    offset += 2;
                }
                // Cycling adds cadence and power count/time pairs to the heart-rate and speed
                // ones, eight signed ints in all before the bounding box.
                cycling.setAverageHeartRateCount(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                cycling.setAverageHeartRateTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                cycling.setAverageSpeedCount(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                cycling.setAverageSpeedTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                cycling.setAverageCadenceCount(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                cycling.setAverageCadenceTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                cycling.setAveragePowerCount(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                cycling.setAveragePowerTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                cycling.setMaxLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                cycling.setMaxLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                cycling.setMinLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                cycling.setMinLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                // Same record-only header test as the run/walk branch; here the block after byte
                // 256 is a lap table rather than segments.
                if (packet.getHeader() != Header.READ_ACTIVITY_RECORD_HEADER && packet.getHeader() != Header.READ_LAST_ACTIVITY_RECORD_HEADER) {
                    int length = data.length - 256;
                    int position;
                    // The lap table is expected from version 38 on, a lower threshold than the
                    // version 46 that adds the byte at 24. Below version 38, samples start right
                    // at byte 256.
                    if (WatchDeviceInfo.getInstance().getBleVersion() >= 38) {
                        if (length < 3840) {
                            // As in the run/walk branch, this break ends the whole switch when the
                            // 3840-byte lap table is incomplete. The record then gets no laps and
                            // no samples.
                            break;
                        }
                        List<LapMetrics> laps = new ArrayList<>();
                        position = 256;
                        // 60 lap records of 64 bytes each
                        for (int index = 0; index < 3840; index += 64) {
                            // Each lap slot has ten 32-bit fields, four 16-bit fields and four
                            // single-byte zone values. That is 52 bytes, followed by 12 skipped
                            // bytes to fill the 64-byte slot.
                            LapMetrics lap = new LapMetrics();
                            lap.setStartTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 3], data[position + 2], data[position + 1], data[position]}).getLong());
                            position += 4;
                            lap.setEndTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 3], data[position + 2], data[position + 1], data[position]}).getLong());
                            position += 4;
                            lap.setAverageSpeed(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            position += 4;
                            // Maximum speed is read unsigned into a long, while the average speed
                            // two fields earlier is a signed int.
                            lap.setMaximumSpeed(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 3], data[position + 2], data[position + 1], data[position]}).getLong());
                            position += 4;
                            lap.setCalories(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            position += 4;
                            lap.setSteps(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            position += 4;
                            lap.setStrokes(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            position += 4;
                            lap.setMaxHeartRate(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            position += 4;
                            lap.setCadence(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            position += 4;
                            lap.setZone1(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            position += 4;
                            // Altitude and distance are unsigned 16-bit; the heart rate and power
                            // that follow are signed 16-bit.
                            lap.setAltitude(ByteBuffer.wrap(new byte[]{0, 0, data[position + 1], data[position]}).getInt());
                            position += 2;
                            lap.setDistance(ByteBuffer.wrap(new byte[]{0, 0, data[position + 1], data[position]}).getInt());
                            position += 2;
                            lap.setHeartRate(ByteBuffer.wrap(new byte[]{data[position + 1], data[position]}).getShort());
                            position += 2;
                            lap.setPower(ByteBuffer.wrap(new byte[]{data[position + 1], data[position]}).getShort());
                            position += 2;
                            lap.setZone2(ByteBuffer.wrap(new byte[]{0, data[position]}).getShort());
                            position += 1;
                            lap.setZone3(ByteBuffer.wrap(new byte[]{0, data[position]}).getShort());
                            position += 1;
                            lap.setZone4(ByteBuffer.wrap(new byte[]{0, data[position]}).getShort());
                            position += 1;
                            lap.setZone5(ByteBuffer.wrap(new byte[]{0, data[position]}).getShort());
                            position += 1 + 12;
                            // Keeps a lap only if its slot number is below the stored interval
                            // byte. With that byte equal to 4, slots 0 to 3 are kept.
                            if (index / 64 < cycling.getSampleInterval()) {
                                laps.add(lap);
                            }
                        }
                        cycling.setLaps(laps);
                        // Sample data then starts at position 4096, and length shrinks by the size
                        // of the table.
                        length -= 3840;
                    } else {
                        position = 256;
                    }
                    // Outdoor cycling samples are 20 bytes with no trailing stored byte: power at
                    // 16 to 17, cadence at 18 and heart rate at 19.
                    if (activityVariantA.isOutdoor()) {
                        if (length >= 20L * totalSampleData) {
                            List<CyclingOutdoorSample> samples = new ArrayList<>();
                            for (int index = 0; index < totalSampleData; index++) {
                                CyclingOutdoorSample point = new CyclingOutdoorSample();
                                sampleCalendar.setTimeInMillis(index * sampleRate * 1000 + timeInMillis);
                                point.setYear(sampleCalendar.get(1));
                                point.setMonth((short) sampleCalendar.get(2));
                                point.setDay((short) sampleCalendar.get(5));
                                point.setHour((short) sampleCalendar.get(11));
                                point.setMinute((short) sampleCalendar.get(12));
                                point.setSecond((short) sampleCalendar.get(13));
                                point.setLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 3], data[position + 2], data[position + 1], data[position]}).getLong() / 1E07));
                                point.setLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 7], data[position + 6], data[position + 5], data[position + 4]}).getLong() / 1E07));
                                point.setDistanceGain(ByteBuffer.wrap(new byte[]{data[position + 11], data[position + 10], data[position + 9], data[position + 8]}).getInt());
                                point.setCaloriesGain(ByteBuffer.wrap(new byte[]{0, 0, data[position + 13], data[position + 12]}).getInt());
                                point.setSpeed(ByteBuffer.wrap(new byte[]{data[position + 15], data[position + 14]}).getShort());
                                point.setPower(ByteBuffer.wrap(new byte[]{data[position + 17], data[position + 16]}).getShort());
                                point.setCadence(ByteBuffer.wrap(new byte[]{0, data[position + 18]}).getShort());
                                point.setHeartRate(ByteBuffer.wrap(new byte[]{0, data[position + 19]}).getShort());
                                if (previousTime < 0L) {
                                    point.setTimeGain(0);
                                } else {
                                    point.setTimeGain((int) (sampleCalendar.getTimeInMillis() - previousTime));
                                }
                                previousTime = sampleCalendar.getTimeInMillis();
                                samples.add(point);
                                position += 20;
                            }
                            cycling.setSamples(samples);
                        }
                        break;
                    }
                    // Indoor cycling uses 12-byte samples whose last two bytes are cadence and
                    // heart rate. They are attached through setLegacySamples rather than
                    // setSamples.
                    if (length >= 12L * totalSampleData) {
                        List<CyclingIndoorSample> legacySamples = new ArrayList<>();
                        for (int index = 0; index < totalSampleData; index++) {
                            CyclingIndoorSample sample = new CyclingIndoorSample();
                            sampleCalendar.setTimeInMillis(index * sampleRate * 1000 + timeInMillis);
                            sample.setYear(sampleCalendar.get(1));
                            sample.setMonth((short) sampleCalendar.get(2));
                            sample.setDay((short) sampleCalendar.get(5));
                            sample.setHour((short) sampleCalendar.get(11));
                            sample.setMinute((short) sampleCalendar.get(12));
                            sample.setSecond((short) sampleCalendar.get(13));
                            sample.setDistanceGain(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            sample.setCaloriesGain(ByteBuffer.wrap(new byte[]{0, 0, data[position + 5], data[position + 4]}).getInt());
                            sample.setSpeed(ByteBuffer.wrap(new byte[]{data[position + 7], data[position + 6]}).getShort());
                            sample.setPower(ByteBuffer.wrap(new byte[]{data[position + 9], data[position + 8]}).getShort());
                            sample.setCadence(ByteBuffer.wrap(new byte[]{0, data[position + 10]}).getShort());
                            sample.setHeartRate(ByteBuffer.wrap(new byte[]{0, data[position + 11]}).getShort());
                            if (previousTime < 0L) {
                                sample.setTimeGain(0);
                            } else {
                                sample.setTimeGain((int) (sampleCalendar.getTimeInMillis() - previousTime));
                            }
                            previousTime = sampleCalendar.getTimeInMillis();
                            legacySamples.add(sample);
                            position += 12;
                        }
                        cycling.setLegacySamples(legacySamples);
                    }
                }
                break;
            }
            case 3: {
                ActivityDetail detail = (ActivityDetail) activityVariantA;
                // ActivityDetail has no byte at 24, so its activity time always sits at 24 to 27.
                // Version 46 inserts a moving time at 28, which moves every later field by 4.
                detail.setActivityTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[27], data[26], data[25], data[24]}).getLong());
                int offset = 28;
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    detail.setMovingTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[31], data[30], data[29], data[28]}).getLong());
                    offset = 32;
                } else {
                    detail.setMovingTime(-1L);
                }
                detail.setTotalSteps(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                detail.setTotalDistance(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                detail.setTotalCalories(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                detail.setZone1Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                detail.setZone2Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                detail.setZone3Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                detail.setZone4Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                detail.setZone5Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                detail.setOutZoneTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                detail.setIncreasingAltitude(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                detail.setDecreasingAltitude(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                // Version 46 also adds maximum, minimum and reference altitude, 12 more bytes,
                // before the speed fields.
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    detail.setMaximumAltitude(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                    offset += 4;
                    detail.setMinimumAltitude(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                    offset += 4;
                    detail.setReferenceAltitude(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                    offset += 4;
                }
                detail.setAverageSpeed(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                detail.setMaximumSpeed(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                detail.setAverageHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                detail.setMaximumHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                detail.setUserAge(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                detail.setUserGender(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                detail.setUserGoalSteps(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                detail.setUserGoalDistance(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                detail.setUserGoalCalories(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                detail.setUserGoalTime(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                detail.setUserHeight(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                detail.setUserWeight(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                // Two stride bytes (run, then walk) appear here, where the run/walk summary has a
                // single stride byte.
                detail.setUserRunStride(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                detail.setUserWalkStride(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                detail.setUserMaximumHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                detail.setUserRestHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                detail.setUserHeartRateZone1Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                detail.setUserHeartRateZone2Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                detail.setUserHeartRateZone3Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                detail.setUserHeartRateZone4Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                detail.setUserHeartRateZone5Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                detail.setUserHeartRateZone5High(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                // Skips the zone-5 high byte plus 2 bytes that are not read.
                offset += 1 + 2;
                detail.setAverageHeartRateCount(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                detail.setAverageHeartRateTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                detail.setAverageSpeedCount(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                detail.setAverageSpeedTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                detail.setMaxLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                detail.setMaxLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                detail.setMinLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                detail.setMinLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                List<TrackPoint> samples = new ArrayList<>();
                // Samples are attached only when the header asks for them and the payload holds 28
                // bytes per counted sample after byte 256. Otherwise the detail is returned
                // without samples.
                if (packet.getHeader() != Header.READ_ACTIVITY_RECORD_HEADER && packet.getHeader() != Header.READ_LAST_ACTIVITY_RECORD_HEADER
                        && data.length - 256 >= 28L * totalSampleData) {
                    int position = 256;
                    for (int index = 0; index < totalSampleData; index++) {
                        TrackPoint sample = new TrackPoint();
                        sampleCalendar.setTimeInMillis(index * sampleRate * 1000 + timeInMillis);
                        sample.setYear(sampleCalendar.get(1));
                        sample.setMonth((short) sampleCalendar.get(2));
                        sample.setDay((short) sampleCalendar.get(5));
                        sample.setHour((short) sampleCalendar.get(11));
                        sample.setMinute((short) sampleCalendar.get(12));
                        sample.setSecond((short) sampleCalendar.get(13));
                        // TrackPoint samples put latitude first (bytes 0 to 3) and longitude
                        // second (bytes 4 to 7).
                        sample.setLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 3], data[position + 2], data[position + 1], data[position]}).getLong() / 1E07));
                        sample.setLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 7], data[position + 6], data[position + 5], data[position + 4]}).getLong() / 1E07));
                        // Altitude is unsigned 32-bit. Climb rate, steps gain and cadence are
                        // signed 16-bit, and calories gain is unsigned 16-bit.
                        sample.setAltitude(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 11], data[position + 10], data[position + 9], data[position + 8]}).getLong());
                        sample.setDistanceGain(ByteBuffer.wrap(new byte[]{data[position + 15], data[position + 14], data[position + 13], data[position + 12]}).getInt());
                        sample.setSpeed(ByteBuffer.wrap(new byte[]{data[position + 17], data[position + 16]}).getShort());
                        sample.setClimbRate(ByteBuffer.wrap(new byte[]{data[position + 19], data[position + 18]}).getShort());
                        sample.setCaloriesGain(ByteBuffer.wrap(new byte[]{0, 0, data[position + 21], data[position + 20]}).getInt());
                        sample.setStepsGain(ByteBuffer.wrap(new byte[]{data[position + 23], data[position + 22]}).getShort());
                        sample.setCadence(ByteBuffer.wrap(new byte[]{data[position + 25], data[position + 24]}).getShort());
                        sample.setHeartRate(ByteBuffer.wrap(new byte[]{0, data[position + 26]}).getShort());
                        if (previousTime < 0L) {
                            sample.setTimeGain(0);
                        } else {
                            sample.setTimeGain((int) (sampleCalendar.getTimeInMillis() - previousTime));
                        }
                        previousTime = sampleCalendar.getTimeInMillis();
                        sample.setDummy(data[position + 27]);
                        samples.add(sample);
                        // 28-byte stride; the size check above covers byte 27 of the last counted
                        // sample.
                        position += 28;
                    }
                    detail.setSamples(samples);
                }
                break;
            }
            case 4: {
                // The biking summary uses the same 24/28 start rule as ActivityDetail. It has no
                // steps, calories or altitude fields, and it reads goal distance and time but no
                // goal calories.
                BikingActivityDetail summary = (BikingActivityDetail) activityVariantA;
                summary.setActivityTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[27], data[26], data[25], data[24]}).getLong());
                int offset = 28;
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    summary.setMovingTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[31], data[30], data[29], data[28]}).getLong());
                    offset = 32;
                } else {
                    summary.setMovingTime(-1L);
                }
                summary.setTotalDistance(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                summary.setZone1Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                summary.setZone2Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                summary.setZone3Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                summary.setZone4Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                summary.setZone5Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                summary.setOutZoneTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                summary.setAverageSpeed(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                summary.setMaximumSpeed(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                summary.setAverageHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                summary.setMaximumHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                summary.setUserAge(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                summary.setUserGender(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                summary.setUserGoalDistance(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                summary.setUserGoalTime(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                summary.setUserHeight(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                summary.setUserWeight(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                summary.setUserMaximumHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                summary.setUserRestHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                summary.setUserHeartRateZone1Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                summary.setUserHeartRateZone2Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                summary.setUserHeartRateZone3Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                summary.setUserHeartRateZone4Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                summary.setUserHeartRateZone5Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                summary.setUserHeartRateZone5High(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                // The zone-5 high byte plus 2 unread bytes, as in the detail branch.
                offset += 1 + 2;
                summary.setAverageHeartRateCount(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                summary.setAverageHeartRateTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                summary.setAverageSpeedCount(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                summary.setAverageSpeedTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                summary.setMaxLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                summary.setMaxLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                summary.setMinLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                summary.setMinLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                List<BikingSample> samples = new ArrayList<>();
                // Biking samples are 16 bytes each: coordinates, distance gain, a 16-bit heart
                // rate, a one-byte speed and one stored byte.
                if (packet.getHeader() != Header.READ_ACTIVITY_RECORD_HEADER && packet.getHeader() != Header.READ_LAST_ACTIVITY_RECORD_HEADER
                        && data.length - 256 >= 16L * totalSampleData) {
                    int position = 256;
                    for (int index = 0; index < totalSampleData; index++) {
                        BikingSample sample = new BikingSample();
                        sampleCalendar.setTimeInMillis(index * sampleRate * 1000 + timeInMillis);
                        sample.setYear(sampleCalendar.get(1));
                        sample.setMonth((short) sampleCalendar.get(2));
                        sample.setDay((short) sampleCalendar.get(5));
                        sample.setHour((short) sampleCalendar.get(11));
                        sample.setMinute((short) sampleCalendar.get(12));
                        sample.setSecond((short) sampleCalendar.get(13));
                        sample.setLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 3], data[position + 2], data[position + 1], data[position]}).getLong() / 1E07));
                        sample.setLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 7], data[position + 6], data[position + 5], data[position + 4]}).getLong() / 1E07));
                        sample.setDistanceGain(ByteBuffer.wrap(new byte[]{data[position + 11], data[position + 10], data[position + 9], data[position + 8]}).getInt());
                        // Here heart rate takes two bytes and speed one, the reverse of the other
                        // sample layouts in this method.
                        sample.setHeartRate(ByteBuffer.wrap(new byte[]{data[position + 13], data[position + 12]}).getShort());
                        sample.setSpeed(ByteBuffer.wrap(new byte[]{0, data[position + 14]}).getShort());
                        if (previousTime < 0L) {
                            sample.setTimeGain(0);
                        } else {
                            sample.setTimeGain((int) (sampleCalendar.getTimeInMillis() - previousTime));
                        }
                        previousTime = sampleCalendar.getTimeInMillis();
                        sample.setDummy(data[position + 15]);
                        samples.add(sample);
                        position += 16;
                    }
                    summary.setSamples(samples);
                }
                break;
            }
            case 5: {
                // Swimming summary: strokes replace steps, there is a stroke length byte, and 3
                // bytes follow the zone-5 high byte.
                SwimmingActivityDetail swimmingActivityDetail = (SwimmingActivityDetail) activityVariantA;
                swimmingActivityDetail.setActivityTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[27], data[26], data[25], data[24]}).getLong());
                int offset = 28;
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    swimmingActivityDetail.setMovingTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[31], data[30], data[29], data[28]}).getLong());
                    offset = 32;
                } else {
                    swimmingActivityDetail.setMovingTime(-1L);
                }
                // Total strokes take the slot that steps occupy in the run/walk and detail
                // layouts.
                swimmingActivityDetail.setTotalStrokes(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                swimmingActivityDetail.setTotalDistance(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                swimmingActivityDetail.setTotalCalories(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                swimmingActivityDetail.setZone1Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                swimmingActivityDetail.setZone2Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                swimmingActivityDetail.setZone3Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                swimmingActivityDetail.setZone4Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                swimmingActivityDetail.setZone5Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                swimmingActivityDetail.setOutZoneTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                swimmingActivityDetail.setAverageSpeed(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                swimmingActivityDetail.setMaximumSpeed(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                swimmingActivityDetail.setAverageHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                swimmingActivityDetail.setMaximumHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                swimmingActivityDetail.setUserAge(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                swimmingActivityDetail.setUserGender(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                swimmingActivityDetail.setUserGoalStrokes(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                swimmingActivityDetail.setUserGoalDistance(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                swimmingActivityDetail.setUserGoalCalories(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                swimmingActivityDetail.setUserGoalTime(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                swimmingActivityDetail.setUserHeight(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                swimmingActivityDetail.setUserWeight(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                swimmingActivityDetail.setUserStrokeLength(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                swimmingActivityDetail.setUserMaximumHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                swimmingActivityDetail.setUserRestHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                swimmingActivityDetail.setUserHeartRateZone1Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                swimmingActivityDetail.setUserHeartRateZone2Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                swimmingActivityDetail.setUserHeartRateZone3Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                swimmingActivityDetail.setUserHeartRateZone4Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                swimmingActivityDetail.setUserHeartRateZone5Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                swimmingActivityDetail.setUserHeartRateZone5High(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                // The zone-5 high byte plus 3 unread bytes, one more than the detail and biking
                // layouts skip.
                offset += 1 + 3;
                swimmingActivityDetail.setAverageHeartRateCount(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                swimmingActivityDetail.setAverageHeartRateTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                swimmingActivityDetail.setAverageSpeedCount(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                swimmingActivityDetail.setAverageSpeedTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                swimmingActivityDetail.setMaxLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                swimmingActivityDetail.setMaxLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                swimmingActivityDetail.setMinLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                swimmingActivityDetail.setMinLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                if (packet.getHeader() != Header.READ_ACTIVITY_RECORD_HEADER && packet.getHeader() != Header.READ_LAST_ACTIVITY_RECORD_HEADER) {
                    int length = data.length - 256;
                    // Outdoor swims use 20-byte samples with a stroke gain at bytes 16 to 17.
                    // Indoor swims use 12-byte samples with distance, stroke and lap counts.
                    if (activityVariantA.isOutdoor()) {
                        if (length >= 20L * totalSampleData) {
                            List<DetailedWorkoutSample> outdoorSamples = new ArrayList<>();
                            int position = 256;
                            for (int index = 0; index < totalSampleData; index++) {
                                DetailedWorkoutSample sample = new DetailedWorkoutSample();
                                sampleCalendar.setTimeInMillis(index * sampleRate * 1000 + timeInMillis);
                                sample.setYear(sampleCalendar.get(1));
                                sample.setMonth((short) sampleCalendar.get(2));
                                sample.setDay((short) sampleCalendar.get(5));
                                sample.setHour((short) sampleCalendar.get(11));
                                sample.setMinute((short) sampleCalendar.get(12));
                                sample.setSecond((short) sampleCalendar.get(13));
                                // Longitude first and latitude second, matching the run/walk
                                // outdoor layout.
                                sample.setLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 3], data[position + 2], data[position + 1], data[position]}).getLong() / 1E07));
                                sample.setLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 7], data[position + 6], data[position + 5], data[position + 4]}).getLong() / 1E07));
                                sample.setDistanceGain(ByteBuffer.wrap(new byte[]{data[position + 11], data[position + 10], data[position + 9], data[position + 8]}).getInt());
                                sample.setCaloriesGain(ByteBuffer.wrap(new byte[]{0, 0, data[position + 13], data[position + 12]}).getInt());
                                sample.setSpeed(ByteBuffer.wrap(new byte[]{data[position + 15], data[position + 14]}).getShort());
                                sample.setStrokesGain(ByteBuffer.wrap(new byte[]{data[position + 17], data[position + 16]}).getShort());
                                sample.setHeartRate(ByteBuffer.wrap(new byte[]{0, data[position + 18]}).getShort());
                                if (previousTime < 0L) {
                                    sample.setTimeGain(0);
                                } else {
                                    sample.setTimeGain((int) (sampleCalendar.getTimeInMillis() - previousTime));
                                }
                                previousTime = sampleCalendar.getTimeInMillis();
                                sample.setDummy(data[position + 19]);
                                outdoorSamples.add(sample);
                                position += 20;
                            }
                            swimmingActivityDetail.setSamples(outdoorSamples);
                        }
                        break;
                    }
                    // The indoor path starts at byte 256 on every version, because swimming has no
                    // segment or lap table in front of its samples.
                    if (length >= 12L * totalSampleData) {
                        List<SwimmingIndoorDetail> indoorSamples = new ArrayList<>();
                        int position = 256;
                        for (int index = 0; index < totalSampleData; index++) {
                            SwimmingIndoorDetail sample = new SwimmingIndoorDetail();
                            sampleCalendar.setTimeInMillis(index * sampleRate * 1000 + timeInMillis);
                            sample.setYear(sampleCalendar.get(1));
                            sample.setMonth((short) sampleCalendar.get(2));
                            sample.setDay((short) sampleCalendar.get(5));
                            sample.setHour((short) sampleCalendar.get(11));
                            sample.setMinute((short) sampleCalendar.get(12));
                            sample.setSecond((short) sampleCalendar.get(13));
                            sample.setDistance(ByteBuffer.wrap(new byte[]{data[position + 3], data[position + 2], data[position + 1], data[position]}).getInt());
                            // Stroke count, lap count and heart rate are signed 16-bit; cadence is
                            // the unsigned byte 10.
                            sample.setStrokeCount(ByteBuffer.wrap(new byte[]{data[position + 5], data[position + 4]}).getShort());
                            sample.setLapCount(ByteBuffer.wrap(new byte[]{data[position + 7], data[position + 6]}).getShort());
                            sample.setHeartRate(ByteBuffer.wrap(new byte[]{data[position + 9], data[position + 8]}).getShort());
                            sample.setCadence(ByteBuffer.wrap(new byte[]{0, data[position + 10]}).getShort());
                            // Both branches record this sample's time, so the next gain is
                            // measured from it, just as in the other sample loops.
                            if (previousTime < 0L) {
                                sample.setTimeGain(0);
                                previousTime = sampleCalendar.getTimeInMillis();
                            } else {
                                sample.setTimeGain((int) (sampleCalendar.getTimeInMillis() - previousTime));
                                previousTime = sampleCalendar.getTimeInMillis();
                            }
                            sample.setDummy(data[position + 11]);
                            indoorSamples.add(sample);
                            position += 12;
                        }
                        swimmingActivityDetail.setRawSamples(indoorSamples);
                    }
                }
                break;
            }
            case 6: {
                // Multi-phase workout. It holds up to three phases with their own totals, zones,
                // speeds and heart rates, followed by per-sport goals, the user profile and a
                // bounding box. Version 46 inserts fields in several places, and older layouts
                // carry padding where some of those fields are absent.
                WorkoutSummary workoutSummary = (WorkoutSummary) activityVariantA;
                int offset;
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    // The brick type is byte 20, which is why this type's sample count was read
                    // from 24 to 27 above. Older layouts never set it and use order index 0
                    // further down.
                    workoutSummary.setBrickType(data[20]);
                    offset = 28;
                } else {
                    offset = 24;
                }
                // The per-phase sample counts are signed ints. The sample section checks that all
                // three are non-negative before relying on them.
                workoutSummary.setPhase1SampleData(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase2SampleData(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase3SampleData(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setActivityTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong());
                offset += 4;
                // Version 46 inserts moving time and two transition times, 12 bytes in all, before
                // the phase 1 activity time.
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    workoutSummary.setMovingTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong());
                    offset += 4;
                    workoutSummary.setTransition1Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                    offset += 4;
                    workoutSummary.setTransition2Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                    offset += 4;
                }
                workoutSummary.setPhase1ActivityTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    workoutSummary.setPhase1MovingTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                    offset += 4;
                }
                workoutSummary.setPhase1TotalStrokes(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    workoutSummary.setPhase1TotalSteps(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                    offset += 4;
                }
                workoutSummary.setPhase1TotalDistance(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase1TotalCalories(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase1Zone1Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase1Zone2Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase1Zone3Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase1Zone4Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase1Zone5Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase1OutZoneTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase1AverageSpeed(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                workoutSummary.setPhase1MaximumSpeed(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    workoutSummary.setPhase1AveragePower(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                    offset += 2;
                    workoutSummary.setPhase1MaximumPower(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                    offset += 2;
                    workoutSummary.setPhase1AverageCadence(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                    offset += 1;
                    workoutSummary.setPhase1MaximumCadence(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                    offset += 1;
                }
                workoutSummary.setPhase1AverageHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setPhase1MaximumHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                // Older layouts pad 2 bytes after the phase 1 heart rates. Version 46 instead
                // carries 6 bytes of phase 1 power and cadence just before them.
                if (WatchDeviceInfo.getInstance().getBleVersion() < 46) {
                    offset += 2;
                }
                workoutSummary.setPhase2ActivityTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                // Phase 2 always carries power and cadence, but its moving time, strokes and steps
                // exist only on version 46.
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    workoutSummary.setPhase2MovingTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                    offset += 4;
                    workoutSummary.setPhase2TotalStrokes(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                    offset += 4;
                    workoutSummary.setPhase2TotalSteps(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                    offset += 4;
                }
                workoutSummary.setPhase2TotalDistance(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase2TotalCalories(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase2Zone1Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase2Zone2Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase2Zone3Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase2Zone4Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase2Zone5Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase2OutZoneTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase2AverageSpeed(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                workoutSummary.setPhase2MaximumSpeed(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                workoutSummary.setPhase2AveragePower(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                workoutSummary.setPhase2MaximumPower(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                workoutSummary.setPhase2AverageCadence(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setPhase2MaximumCadence(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setPhase2AverageHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setPhase2MaximumHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setPhase3ActivityTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    workoutSummary.setPhase3MovingTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                    offset += 4;
                    workoutSummary.setPhase3TotalStrokes(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                    offset += 4;
                }
                // Phase 3 steps are read in both layouts, whereas phase 1 steps exist only on
                // version 46.
                workoutSummary.setPhase3TotalSteps(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase3TotalDistance(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase3TotalCalories(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase3Zone1Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase3Zone2Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase3Zone3Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase3Zone4Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase3Zone5Time(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase3OutZoneTime(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setPhase3AverageSpeed(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                workoutSummary.setPhase3MaximumSpeed(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    workoutSummary.setPhase3AveragePower(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                    offset += 2;
                    workoutSummary.setPhase3MaximumPower(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                    offset += 2;
                    workoutSummary.setPhase3AverageCadence(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                    offset += 1;
                    workoutSummary.setPhase3MaximumCadence(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                    offset += 1;
                }
                workoutSummary.setPhase3AverageHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setPhase3MaximumHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                // Older layouts carry age and gender before the goal block, while version 46 moves
                // them after the cycling goals. Exactly one of the two pairs of reads runs for any
                // device.
                if (WatchDeviceInfo.getInstance().getBleVersion() < 46) {
                    workoutSummary.setUserAge(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                    offset++;
                    workoutSummary.setUserGender(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                    offset++;
                }
                // Goals are grouped by sport: run steps and swim strokes as signed ints, then
                // distance, calories and time for running, swimming and cycling as signed shorts.
                workoutSummary.setRunGoalSteps(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setSwimGoalStrokes(ByteBuffer.wrap(new byte[]{data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getInt());
                offset += 4;
                workoutSummary.setRunningGoalDistance(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                workoutSummary.setRunningGoalCalories(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                workoutSummary.setRunningGoalTime(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                workoutSummary.setSwimmingGoalDistance(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                workoutSummary.setSwimmingGoalCalories(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                workoutSummary.setSwimmingGoalTime(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                workoutSummary.setCyclingGoalDistance(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                workoutSummary.setCyclingGoalCalories(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                workoutSummary.setCyclingGoalTime(ByteBuffer.wrap(new byte[]{data[offset + 1], data[offset]}).getShort());
                offset += 2;
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    workoutSummary.setUserAge(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                    offset++;
                    workoutSummary.setUserGender(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                    offset++;
                }
                workoutSummary.setUserHeight(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setUserWeight(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setUserStrideLength(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setUserStrokeLength(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setUserMaximumHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setUserRestHeartRate(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setUserHeartRateZone1Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setUserHeartRateZone2Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setUserHeartRateZone3Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setUserHeartRateZone4Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setUserHeartRateZone5Low(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                workoutSummary.setUserHeartRateZone5High(ByteBuffer.wrap(new byte[]{0, data[offset]}).getShort());
                offset += 1;
                // Older layouts pad 2 bytes before the bounding box.
                if (WatchDeviceInfo.getInstance().getBleVersion() < 46) {
                    offset += 2;
                }
                workoutSummary.setMaxLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                workoutSummary.setMaxLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                workoutSummary.setMinLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                offset += 4;
                workoutSummary.setMinLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[offset + 3], data[offset + 2], data[offset + 1], data[offset]}).getLong() / 1E07));
                // Samples are decoded only for headers other than the two record-only ones.
                if (packet.getHeader() != Header.READ_ACTIVITY_RECORD_HEADER && packet.getHeader() != Header.READ_LAST_ACTIVITY_RECORD_HEADER) {
                    List<WorkoutSample> samples = new ArrayList<>();
                    int length = data.length - 256;
                    int position;
                    // Version 46 reserves 512 bytes for the workout summary, twice the 256 used by
                    // the other types. Both the sample position and the remaining length are
                    // measured from there.
                    if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                        position = 512;
                        length = data.length - 512;
                    } else {
                        position = 256;
                    }
                    // Negative phase counts, or fewer than 20 bytes per sample across all three
                    // phases, skip the samples entirely. The long products keep large counts from
                    // overflowing the sum.
                    if (workoutSummary.getPhase1SampleData() >= 0 && workoutSummary.getPhase2SampleData() >= 0 && workoutSummary.getPhase3SampleData() >= 0
                            && length >= 20L * workoutSummary.getPhase1SampleData() + 20L * workoutSummary.getPhase2SampleData() + 20L * workoutSummary.getPhase3SampleData()) {
                        byte brickType;
                        if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                            brickType = workoutSummary.getBrickType();
                        } else {
                            brickType = 0;
                        }
                        // one character per phase: 'C' cycling, 'R' running, 'S' swimming
                        String[] fieldOrders = WorkoutSample.FIELD_ORDERS;
                        // Index 0 is used whenever brickType is not below the array length.
                        // Older-layout records use a brickType of 0, so they get the same entry.
                        String order = fieldOrders[0];
                        if (brickType < fieldOrders.length) {
                            order = fieldOrders[brickType];
                        }
                        // The sample index keeps counting across phases, so timestamps run on
                        // without restarting. With counts 2, 3 and 1, the only third-phase sample
                        // is index 5, stamped 5 * sampleRate seconds after the start.
                        int sampleIndex = 0;
                        // Iterates over the characters of the order string; phases past the third
                        // get a count of 0. The samples of consecutive phases are read back to
                        // back, 20 bytes each.
                        for (int phase = 0; phase < order.length(); phase++) {
                            int count;
                            if (phase == 0) {
                                count = workoutSummary.getPhase1SampleData();
                            } else if (phase == 1) {
                                count = workoutSummary.getPhase2SampleData();
                            } else if (phase == 2) {
                                count = workoutSummary.getPhase3SampleData();
                            } else {
                                count = 0;
                            }
                            for (int k = 0; k < count; k++) {
                                WorkoutSample sample = new WorkoutSample();
                                // Maps the phase letter to the sample's activity type: C to 1, R
                                // to 2, S to 0. Any other letter leaves the type at whatever the
                                // new sample holds.
                                switch (order.charAt(phase)) {
                                    case 'C':
                                        sample.setActivityType(1);
                                        break;
                                    case 'R':
                                        sample.setActivityType(2);
                                        break;
                                    case 'S':
                                        sample.setActivityType(0);
                                        break;
                                }
                                sampleCalendar.setTimeInMillis(sampleIndex * sampleRate * 1000 + timeInMillis);
                                sample.setYear(sampleCalendar.get(1));
                                sample.setMonth((short) sampleCalendar.get(2));
                                sample.setDay((short) sampleCalendar.get(5));
                                sample.setHour((short) sampleCalendar.get(11));
                                sample.setMinute((short) sampleCalendar.get(12));
                                sample.setSecond((short) sampleCalendar.get(13));
                                sample.setLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 3], data[position + 2], data[position + 1], data[position]}).getLong() / 1E07));
                                sample.setLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, data[position + 7], data[position + 6], data[position + 5], data[position + 4]}).getLong() / 1E07));
                                sample.setDistanceGain(ByteBuffer.wrap(new byte[]{data[position + 11], data[position + 10], data[position + 9], data[position + 8]}).getInt());
                                sample.setCaloriesGain(ByteBuffer.wrap(new byte[]{0, 0, data[position + 13], data[position + 12]}).getInt());
                                sample.setSpeed(ByteBuffer.wrap(new byte[]{data[position + 15], data[position + 14]}).getShort());
                                // Bytes 0 to 15 are shared by all phases, and bytes 16 to 19
                                // depend on the letter. C holds power, cadence and heart rate; R
                                // holds steps gain and heart rate; S holds strokes gain and heart
                                // rate. Byte 19 is not read for R or S.
                                switch (order.charAt(phase)) {
                                    case 'C':
                                        sample.setPower(ByteBuffer.wrap(new byte[]{data[position + 17], data[position + 16]}).getShort());
                                        sample.setCadence(ByteBuffer.wrap(new byte[]{0, data[position + 18]}).getShort());
                                        sample.setHeartRate(ByteBuffer.wrap(new byte[]{0, data[position + 19]}).getShort());
                                        break;
                                    case 'R':
                                        sample.setStepsGain(ByteBuffer.wrap(new byte[]{data[position + 17], data[position + 16]}).getShort());
                                        sample.setHeartRate(ByteBuffer.wrap(new byte[]{0, data[position + 18]}).getShort());
                                        break;
                                    case 'S':
                                        sample.setStrokesGain(ByteBuffer.wrap(new byte[]{data[position + 17], data[position + 16]}).getShort());
                                        sample.setHeartRate(ByteBuffer.wrap(new byte[]{0, data[position + 18]}).getShort());
                                        break;
                                }
                                if (previousTime < 0L) {
                                    sample.setTimeGain(0);
                                } else {
                                    sample.setTimeGain((int) (sampleCalendar.getTimeInMillis() - previousTime));
                                }
                                previousTime = sampleCalendar.getTimeInMillis();
                                samples.add(sample);
                                // Every phase uses a 20-byte stride. The size check above
                                // guarantees room for all three counts combined.
                                position += 20;
                                sampleIndex++;
                            }
                        }
                        workoutSummary.setSamples(samples);
                    }
                }
                break;
            }
            default:
                break;
        }
        // Returns the subclass chosen from byte 11, filled as far as its branch and the size
        // checks allowed.
        return activityVariantA;
    }

    /**
     * Reads activity settings from the raw frame without joining packets. Fields begin at index 2
     * and run to index 83, or to 84 on version 46.
     */
    public ActivitySettingsModel parseActivitySettings(Frame packet) {
        byte[] data = packet.getData();
        // Frames shorter than 84 bytes are rejected before any model is built.
        if (data.length < 84) {
            return null;
        }
        ActivitySettingsModel activitySettings = new ActivitySettingsModel();
        // Any exception during decoding, such as an index past the end, makes the method return
        // null rather than a partly filled model.
        try {
            // Multi-byte settings are signed little-endian values: the first six are read as
            // 4-byte ints, and the ones from byte 27 on as 2-byte shorts.
            activitySettings.setDistanceTarget(ByteBuffer.wrap(new byte[]{data[5], data[4], data[3], data[2]}).getInt());
            activitySettings.setEnergyTarget(ByteBuffer.wrap(new byte[]{data[9], data[8], data[7], data[6]}).getInt());
            activitySettings.setCooldownTime(ByteBuffer.wrap(new byte[]{data[13], data[12], data[11], data[10]}).getInt());
            activitySettings.setLapDistance(ByteBuffer.wrap(new byte[]{data[17], data[16], data[15], data[14]}).getInt());
            activitySettings.setRestTarget(ByteBuffer.wrap(new byte[]{data[22], data[21], data[19], data[18]}).getInt());
            activitySettings.setCalories(ByteBuffer.wrap(new byte[]{data[26], data[25], data[24], data[23]}).getInt());
            activitySettings.setStepsTarget(ByteBuffer.wrap(new byte[]{data[28], data[27]}).getShort());
            activitySettings.setGoalSteps(ByteBuffer.wrap(new byte[]{data[30], data[29]}).getShort());
            activitySettings.setSessionStart(ByteBuffer.wrap(new byte[]{data[32], data[31]}).getShort());
            activitySettings.setWarmupTime(ByteBuffer.wrap(new byte[]{data[34], data[33]}).getShort());
            activitySettings.setSessionEnd(ByteBuffer.wrap(new byte[]{data[36], data[35]}).getShort());
            activitySettings.setPauseTime(ByteBuffer.wrap(new byte[]{data[38], data[37]}).getShort());
            activitySettings.setLapTime(ByteBuffer.wrap(new byte[]{data[41], data[39]}).getShort());
            activitySettings.setLapCount(ByteBuffer.wrap(new byte[]{data[43], data[42]}).getShort());
            activitySettings.setSplitTime(ByteBuffer.wrap(new byte[]{data[45], data[44]}).getShort());
            activitySettings.setSpeedTarget(ByteBuffer.wrap(new byte[]{data[47], data[46]}).getShort());
            activitySettings.setPaceTarget(ByteBuffer.wrap(new byte[]{data[49], data[48]}).getShort());
            activitySettings.setCadenceTarget(ByteBuffer.wrap(new byte[]{data[51], data[50]}).getShort());
            activitySettings.setStrokeCount(ByteBuffer.wrap(new byte[]{data[53], data[52]}).getShort());
            activitySettings.setStrokeTarget(ByteBuffer.wrap(new byte[]{data[55], data[54]}).getShort());
            activitySettings.setElevationTarget(ByteBuffer.wrap(new byte[]{data[57], data[56]}).getShort());
            activitySettings.setElevationTarget2(ByteBuffer.wrap(new byte[]{data[59], data[58]}).getShort());
            activitySettings.setElevationGain(ByteBuffer.wrap(new byte[]{data[62], data[61]}).getShort());
            activitySettings.setAltitudeLimit(ByteBuffer.wrap(new byte[]{data[64], data[63]}).getShort());
            activitySettings.setAltitudeTarget2(ByteBuffer.wrap(new byte[]{data[66], data[65]}).getShort());
            activitySettings.setDuration(ByteBuffer.wrap(new byte[]{data[68], data[67]}).getShort());
            // Masking with 0xFF keeps these one-byte values unsigned, so 0xF0 becomes 240.
            activitySettings.setSplitCount((short) (data[69] & 0xFF));
            activitySettings.setResumeTime((short) (data[70] & 0xFF));
            activitySettings.setHeartRate((short) (data[71] & 0xFF));
            // The interval, goal and type codes from byte 72 onward are passed on as raw signed
            // bytes.
            activitySettings.setIntervalOne(data[72]);
            activitySettings.setIntervalTwo(data[73]);
            activitySettings.setIntervalThree(data[74]);
            activitySettings.setIntervalFour(data[75]);
            activitySettings.setIntervalFive(data[76]);
            activitySettings.setIntervalSix(data[77]);
            activitySettings.setIntervalSeven(data[78]);
            activitySettings.setPrimaryGoalTypeCode(data[79]);
            activitySettings.setSecondaryGoalTypeCode(data[81]);
            activitySettings.setPrimaryActivityTypeCode(data[82]);
            activitySettings.setActivityCode(data[83]);
            // The frequency byte is read only from version 46 on; older devices get -1.
            if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                activitySettings.setFrequency(data[84]);
            } else {
                activitySettings.setFrequency((byte) -1);
            }
            return activitySettings;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Decodes a list of 8-byte activity entries from a joined payload. Returns null for an empty
     * payload; otherwise returns a list in payload order, with a running index per activity type.
     */
    public List<WatchActivityListEntry> parseActivityList(Frame packet) {
        byte[] extractPayload = extractPayload(packet.getData(), 256);
        if (extractPayload != null && extractPayload.length > 0) {
            List<WatchActivityListEntry> list = new ArrayList<>();
            // Integer division drops a trailing partial entry: a 30-byte payload gives 3 entries
            // and ignores the last 6 bytes.
            int count = extractPayload.length / 8;
            for (int index = 0; index < count; index++) {
                int offset = 8 * index;
                // A failure while decoding one entry skips only that entry; the following entries
                // are still decoded.
                try {
                    WatchActivityListEntry as = new WatchActivityListEntry();
                    // The year is a signed 16-bit little-endian value at bytes 0 and 1. The next
                    // five bytes are unsigned time fields, and byte 7 is the activity type.
                    as.setStartYear(ByteBuffer.wrap(new byte[]{extractPayload[offset + 1], extractPayload[offset]}).getShort());
                    as.setStartMonth(ByteBuffer.wrap(new byte[]{0, extractPayload[offset + 2]}).getShort());
                    as.setStartDay(ByteBuffer.wrap(new byte[]{0, extractPayload[offset + 3]}).getShort());
                    as.setStartHour(ByteBuffer.wrap(new byte[]{0, extractPayload[offset + 4]}).getShort());
                    as.setStartMinute(ByteBuffer.wrap(new byte[]{0, extractPayload[offset + 5]}).getShort());
                    as.setStartSecond(ByteBuffer.wrap(new byte[]{0, extractPayload[offset + 6]}).getShort());
                    as.setActivityType(extractPayload[offset + 7]);
                    // Calendar fields are set by number in UTC: 1 YEAR, 2 MONTH, 5 DAY_OF_MONTH,
                    // 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND, 14 MILLISECOND.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                    calendar.set(1, as.getStartYear());
                    calendar.set(2, as.getStartMonth());
                    calendar.set(5, as.getStartDay() + 1);
                    calendar.set(11, as.getStartHour());
                    calendar.set(12, as.getStartMinute());
                    calendar.set(13, as.getStartSecond());
                    // Calendar.getInstance starts from the current time. Without clearing the
                    // millisecond field, the timestamp would carry the current millisecond.
                    calendar.set(14, 0);
                    as.setTimestamp(calendar.getTimeInMillis());
                    list.add(as);
                } catch (Exception e) {
                }
            }
            int size = list.size();
            // One counter per possible type byte gives each entry its position among earlier
            // entries of the same type. For example, types 0, 3, 0, 0, 3 get indices 0, 0, 1, 2,
            // 1.
            int[] counters = new int[256];
            for (int index = 0; index < size; index++) {
                // Masking with 0xff maps negative type bytes to 128 to 255, keeping the counter
                // index within the 256-slot array.
                int activityType = list.get(index).getActivityType() & 0xff;
                list.get(index).setActivityIndex((short) counters[activityType]);
                counters[activityType]++;
            }
            return list;
        }
        return null;
    }

    /**
     * Zero-pads to at least three digits: 46 becomes 046 and 7 becomes 007, while values of 1000
     * or more print in full.
     */
    public final String formatVersionPart(short s) {
        return String.format("%03d", Short.valueOf(s));
    }

    /**
     * Returns the shared device singleton; getDeviceSettings below returns the same object.
     */
    public WatchDeviceInfo getDevice() {
        return WatchDeviceInfo.getInstance();
    }

    /**
     * Same singleton as getDevice, under a second name.
     */
    public WatchDeviceInfo getDeviceSettings() {
        return WatchDeviceInfo.getInstance();
    }

    /**
     * Reads eight single-byte heart-rate settings from raw frame bytes 2 to 9, each unsigned. A
     * frame too short for any of these reads returns null through the catch.
     */
    public CardioSettings parseCounters(Frame packet) {
        byte[] data = packet.getData();
        CardioSettings cardio = new CardioSettings();
        try {
            cardio.setRestingHeartRate(ByteBuffer.wrap(new byte[]{0, data[2]}).getShort());
            cardio.setMaxHeartRate(ByteBuffer.wrap(new byte[]{0, data[3]}).getShort());
            cardio.setZone1(ByteBuffer.wrap(new byte[]{0, data[4]}).getShort());
            cardio.setZone2(ByteBuffer.wrap(new byte[]{0, data[5]}).getShort());
            cardio.setZone3(ByteBuffer.wrap(new byte[]{0, data[6]}).getShort());
            cardio.setZone4(ByteBuffer.wrap(new byte[]{0, data[7]}).getShort());
            // Byte 8 feeds setZone5High and byte 9 feeds setZone5, so in this frame the high value
            // precedes the other.
            cardio.setZone5High(ByteBuffer.wrap(new byte[]{0, data[8]}).getShort());
            cardio.setZone5(ByteBuffer.wrap(new byte[]{0, data[9]}).getShort());
            return cardio;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Decodes two groups of entries from a joined payload. The first two bytes give the
     * named-entry and numeric-entry counts; the named group starts at offset 14, and the numeric
     * group follows it. Always returns a list, possibly empty.
     */
    public List<DeviceEntry> parseEntryList(Frame packet) {
        byte[] extractPayload = extractPayload(packet.getData(), 256);
        List<DeviceEntry> arrayList = new ArrayList<>();
        // With fewer than two bytes there are no counts to read, so an empty list is returned
        // rather than null.
        if (extractPayload.length < 2) {
            return arrayList;
        }
        // Both counts are unsigned bytes, 0 to 255. Bytes 2 to 13 are not read.
        short s = ByteBuffer.wrap(new byte[]{0, extractPayload[0]}).getShort();
        short s2 = ByteBuffer.wrap(new byte[]{0, extractPayload[1]}).getShort();
        int offset = 14;
        for (int index = 0; index < s; index++) {
            // Stops early if the 20 name bytes of the next entry would run past the payload. A
            // count larger than the data therefore yields only the entries that fit.
            if (offset + 20 > extractPayload.length) {
                break;
            }
            byte[] nameBytes = new byte[20];
            for (int k = 0; k < 20; k++) {
                nameBytes[k] = extractPayload[offset + k];
            }
            // Decoded with the platform default charset; all 20 bytes are kept, including any zero
            // padding.
            String str = new String(nameBytes);
            byte[] shortBytes = new byte[6];
            for (int k = 0; k < 6; k++) {
                shortBytes[k] = extractPayload[offset + k];
            }
            arrayList.add(new DeviceEntry(str, new String(shortBytes)));
            // Named entries are 38 bytes apart, and only the first 20 bytes of each are read.
            offset += 38;
        }
        // The numeric group starts where the named loop left offset, so its position depends on
        // how many named entries were actually parsed.
        for (int index = 0; index < s2; index++) {
            if (offset + 4 > extractPayload.length) {
                break;
            }
            // Each numeric entry has a type byte and a 16-bit unsigned value. Older layouts add a
            // third byte at offset + 3; version 46 passes -1 in its place.
            if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                arrayList.add(new DeviceEntry(ByteBuffer.wrap(new byte[]{0, extractPayload[offset]}).getShort(), ByteBuffer.wrap(new byte[]{0, 0, extractPayload[offset + 2], extractPayload[offset + 1]}).getInt(), (short) -1));
            } else {
                arrayList.add(new DeviceEntry(ByteBuffer.wrap(new byte[]{0, extractPayload[offset]}).getShort(), ByteBuffer.wrap(new byte[]{0, 0, extractPayload[offset + 2], extractPayload[offset + 1]}).getInt(), ByteBuffer.wrap(new byte[]{0, extractPayload[offset + 3]}).getShort()));
            }
            // Numeric entries are 19 bytes apart, of which at most the first 4 are read.
            offset += 19;
        }
        return arrayList;
    }

    /**
     * Decodes fixed-size daily records from a joined payload. Each record has a summary block at
     * its start and 24 hourly blocks from byte 256; larger records also carry 288 one-byte segment
     * values. Returns null for an empty payload or one that is not a whole number of records.
     */
    public List<DailyActivityTotals> parseDailyActivityList(Frame packet) {
        byte[] extractPayload = extractPayload(packet.getData(), 256);
        if (extractPayload != null && extractPayload.length > 0) {
            int recordSize;
            // Record size depends on version: 1024 bytes from version 32 on and 768 before. This
            // threshold differs from the version 46 that governs the auto-lap byte below.
            if (WatchDeviceInfo.getInstance().getBleVersion() >= 32) {
                recordSize = 1024;
            } else {
                recordSize = 768;
            }
            // A length that is not an exact multiple, such as 1500 bytes with 1024-byte records,
            // is reported through NoOpLogger.error and rejects the whole payload.
            if (extractPayload.length % recordSize != 0) {
                NoOpLogger.error("ERROR", "DailyActivityDataModel: not enough bytes");
                return null;
            }
            List<DailyActivityTotals> arrayList = new ArrayList<>();
            // start moves one whole record at a time, so every offset below is relative to the
            // current record.
            for (int start = 0; start < extractPayload.length; start += recordSize) {
                DailyActivityTotals dailyActivityData = new DailyActivityTotals();
                // The magic code and all totals up to byte 123 are unsigned 32-bit values read
                // into longs.
                dailyActivityData.setMagicCode(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 3], extractPayload[start + 2], extractPayload[start + 1], extractPayload[start]}).getLong());
                dailyActivityData.setYear(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 5], extractPayload[start + 4]}).getInt());
                dailyActivityData.setMonth(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 6]}).getShort());
                dailyActivityData.setDay(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 7]}).getShort());
                dailyActivityData.setTotalRunningSteps(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 11], extractPayload[start + 10], extractPayload[start + 9], extractPayload[start + 8]}).getLong());
                dailyActivityData.setTotalWalkingSteps(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 15], extractPayload[start + 14], extractPayload[start + 13], extractPayload[start + 12]}).getLong());
                dailyActivityData.setTotalHikingSteps(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 19], extractPayload[start + 18], extractPayload[start + 17], extractPayload[start + 16]}).getLong());
                dailyActivityData.setTotalSwimmingStrokes(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 23], extractPayload[start + 22], extractPayload[start + 21], extractPayload[start + 20]}).getLong());
                dailyActivityData.setTotalRunningDistance(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 27], extractPayload[start + 26], extractPayload[start + 25], extractPayload[start + 24]}).getLong());
                dailyActivityData.setTotalWalkingDistance(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 31], extractPayload[start + 30], extractPayload[start + 29], extractPayload[start + 28]}).getLong());
                dailyActivityData.setTotalCyclingDistance(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 35], extractPayload[start + 34], extractPayload[start + 33], extractPayload[start + 32]}).getLong());
                dailyActivityData.setTotalHikingDistance(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 39], extractPayload[start + 38], extractPayload[start + 37], extractPayload[start + 36]}).getLong());
                dailyActivityData.setTotalBikingDistance(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 43], extractPayload[start + 42], extractPayload[start + 41], extractPayload[start + 40]}).getLong());
                dailyActivityData.setTotalSwimmingDistance(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 47], extractPayload[start + 46], extractPayload[start + 45], extractPayload[start + 44]}).getLong());
                dailyActivityData.setTotalRunningCalories(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 51], extractPayload[start + 50], extractPayload[start + 49], extractPayload[start + 48]}).getLong());
                dailyActivityData.setTotalWalkingCalories(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 55], extractPayload[start + 54], extractPayload[start + 53], extractPayload[start + 52]}).getLong());
                dailyActivityData.setTotalCyclingCalories(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 59], extractPayload[start + 58], extractPayload[start + 57], extractPayload[start + 56]}).getLong());
                dailyActivityData.setTotalHikingCalories(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 63], extractPayload[start + 62], extractPayload[start + 61], extractPayload[start + 60]}).getLong());
                dailyActivityData.setTotalCyclingActivityTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 67], extractPayload[start + 66], extractPayload[start + 65], extractPayload[start + 64]}).getLong());
                dailyActivityData.setTotalHikingActivityTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 71], extractPayload[start + 70], extractPayload[start + 69], extractPayload[start + 68]}).getLong());
                dailyActivityData.setTotalBikingActivityTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 75], extractPayload[start + 74], extractPayload[start + 73], extractPayload[start + 72]}).getLong());
                dailyActivityData.setTotalIncAlt(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 79], extractPayload[start + 78], extractPayload[start + 77], extractPayload[start + 76]}).getLong());
                dailyActivityData.setTotalDecAlt(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 83], extractPayload[start + 82], extractPayload[start + 81], extractPayload[start + 80]}).getLong());
                dailyActivityData.setTotalRunningActivityTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 87], extractPayload[start + 86], extractPayload[start + 85], extractPayload[start + 84]}).getLong());
                dailyActivityData.setTotalSwimmingActivityTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 91], extractPayload[start + 90], extractPayload[start + 89], extractPayload[start + 88]}).getLong());
                dailyActivityData.setTotalWalkingActivityTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 95], extractPayload[start + 94], extractPayload[start + 93], extractPayload[start + 92]}).getLong());
                dailyActivityData.setTotalSwimmingCalories(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 99], extractPayload[start + 98], extractPayload[start + 97], extractPayload[start + 96]}).getLong());
                // Zone times are stored with out-of-zone first at 100, zones 2 to 5 at 104 to 119,
                // and zone 1 last at 120.
                dailyActivityData.setOutZoneTime(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 103], extractPayload[start + 102], extractPayload[start + 101], extractPayload[start + 100]}).getLong());
                dailyActivityData.setZone2Time(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 107], extractPayload[start + 106], extractPayload[start + 105], extractPayload[start + 104]}).getLong());
                dailyActivityData.setZone3Time(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 111], extractPayload[start + 110], extractPayload[start + 109], extractPayload[start + 108]}).getLong());
                dailyActivityData.setZone4Time(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 115], extractPayload[start + 114], extractPayload[start + 113], extractPayload[start + 112]}).getLong());
                dailyActivityData.setZone5Time(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 119], extractPayload[start + 118], extractPayload[start + 117], extractPayload[start + 116]}).getLong());
                dailyActivityData.setZone1Time(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 123], extractPayload[start + 122], extractPayload[start + 121], extractPayload[start + 120]}).getLong());
                // Speed and power averages and maxima are unsigned 16-bit values widened to int,
                // covering bytes 124 to 139.
                dailyActivityData.setAverageWalkingSpeed(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 125], extractPayload[start + 124]}).getInt());
                dailyActivityData.setMaximumWalkingSpeed(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 127], extractPayload[start + 126]}).getInt());
                dailyActivityData.setAverageRunningSpeed(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 129], extractPayload[start + 128]}).getInt());
                dailyActivityData.setMaximumRunningSpeed(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 131], extractPayload[start + 130]}).getInt());
                dailyActivityData.setAveragePower(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 133], extractPayload[start + 132]}).getInt());
                dailyActivityData.setMaximumPower(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 135], extractPayload[start + 134]}).getInt());
                dailyActivityData.setAverageSpeed(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 137], extractPayload[start + 136]}).getInt());
                dailyActivityData.setMaximumSpeed(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 139], extractPayload[start + 138]}).getInt());
                // Bytes 140 to 155 are single unsigned bytes. Zone-5 high comes before zone-5 low,
                // at 154 and 155.
                dailyActivityData.setAverageCadence(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 140]}).getShort());
                dailyActivityData.setMaximumCadence(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 141]}).getShort());
                dailyActivityData.setAverageHeartRate(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 142]}).getShort());
                dailyActivityData.setMaximumHeartRate(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 143]}).getShort());
                dailyActivityData.setUserAge(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 144]}).getShort());
                dailyActivityData.setUserHeight(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 145]}).getShort());
                dailyActivityData.setUserWeight(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 146]}).getShort());
                dailyActivityData.setUserGender(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 147]}).getShort());
                dailyActivityData.setUserMaximumHeartRate(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 148]}).getShort());
                dailyActivityData.setUserRestHeartRate(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 149]}).getShort());
                dailyActivityData.setUserHeartRateZone1Low(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 150]}).getShort());
                dailyActivityData.setUserHeartRateZone2Low(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 151]}).getShort());
                dailyActivityData.setUserHeartRateZone3Low(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 152]}).getShort());
                dailyActivityData.setUserHeartRateZone4Low(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 153]}).getShort());
                dailyActivityData.setUserHeartRateZone5High(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 154]}).getShort());
                dailyActivityData.setUserHeartRateZone5Low(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 155]}).getShort());
                // Goal steps and strokes are unsigned 32-bit at 156 to 179. Goal distances,
                // calories and times follow as unsigned 16-bit values up to byte 219.
                dailyActivityData.setUserDailyGoalSteps(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 159], extractPayload[start + 158], extractPayload[start + 157], extractPayload[start + 156]}).getLong());
                dailyActivityData.setUserDailyGoalStrokes(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 163], extractPayload[start + 162], extractPayload[start + 161], extractPayload[start + 160]}).getLong());
                dailyActivityData.setUserRunningGoalSteps(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 167], extractPayload[start + 166], extractPayload[start + 165], extractPayload[start + 164]}).getLong());
                dailyActivityData.setUserWalkingGoalSteps(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 171], extractPayload[start + 170], extractPayload[start + 169], extractPayload[start + 168]}).getLong());
                dailyActivityData.setUserHikingGoalSteps(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 175], extractPayload[start + 174], extractPayload[start + 173], extractPayload[start + 172]}).getLong());
                dailyActivityData.setUserSwimmingGoalStrokes(ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[start + 179], extractPayload[start + 178], extractPayload[start + 177], extractPayload[start + 176]}).getLong());
                dailyActivityData.setUserDailyGoalDistance(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 181], extractPayload[start + 180]}).getInt());
                dailyActivityData.setUserDailyGoalCalories(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 183], extractPayload[start + 182]}).getInt());
                dailyActivityData.setUserDailyGoalTime(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 185], extractPayload[start + 184]}).getInt());
                dailyActivityData.setUserRunningGoalDistance(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 187], extractPayload[start + 186]}).getInt());
                dailyActivityData.setUserRunningGoalCalories(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 189], extractPayload[start + 188]}).getInt());
                dailyActivityData.setUserRunningGoalTime(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 191], extractPayload[start + 190]}).getInt());
                dailyActivityData.setUserWalkingGoalDistance(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 193], extractPayload[start + 192]}).getInt());
                dailyActivityData.setUserWalkingGoalCalories(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 195], extractPayload[start + 194]}).getInt());
                dailyActivityData.setUserWalkingGoalTime(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 197], extractPayload[start + 196]}).getInt());
                dailyActivityData.setUserCyclingGoalDistance(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 199], extractPayload[start + 198]}).getInt());
                dailyActivityData.setUserCyclingGoalCalories(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 201], extractPayload[start + 200]}).getInt());
                dailyActivityData.setUserCyclingGoalTime(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 203], extractPayload[start + 202]}).getInt());
                dailyActivityData.setUserSwimmingGoalDistance(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 205], extractPayload[start + 204]}).getInt());
                dailyActivityData.setUserSwimmingGoalCalories(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 207], extractPayload[start + 206]}).getInt());
                dailyActivityData.setUserSwimmingGoalTime(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 209], extractPayload[start + 208]}).getInt());
                dailyActivityData.setUserBikingGoalDistance(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 211], extractPayload[start + 210]}).getInt());
                dailyActivityData.setUserBikingGoalTime(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 213], extractPayload[start + 212]}).getInt());
                dailyActivityData.setUserHikingGoalDistance(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 215], extractPayload[start + 214]}).getInt());
                dailyActivityData.setUserHikingGoalCalories(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 217], extractPayload[start + 216]}).getInt());
                dailyActivityData.setUserHikingGoalTime(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[start + 219], extractPayload[start + 218]}).getInt());
                // Walk, run and swim distances are one unsigned byte each, at 220 to 222.
                dailyActivityData.setUserWalkDistance(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 220]}).getShort());
                dailyActivityData.setUserRunDistance(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 221]}).getShort());
                dailyActivityData.setUserSwimDistance(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 222]}).getShort());
                // Byte 223 is taken as the auto-lap distance only from version 46; older devices
                // get -1.
                if (WatchDeviceInfo.getInstance().getBleVersion() >= 46) {
                    dailyActivityData.setAutoLapDistance(extractPayload[start + 223]);
                } else {
                    dailyActivityData.setAutoLapDistance((byte) -1);
                }
                List<SessionTotals> arrayList2 = new ArrayList<>();
                // Builds 24 hourly totals, one per 16-byte block, filling bytes 256 to 639 of the
                // record.
                for (int hour = 0; hour < 24; hour++) {
                    SessionTotals totals = new SessionTotals();
                    byte[] bArr = new byte[4];
                    // For hour 5 of the second 1024-byte record, position is 1024 + 256 + 80 =
                    // 1360.
                    int position = start + 256 + hour * 16;
                    bArr[0] = extractPayload[position + 3];
                    bArr[1] = extractPayload[position + 2];
                    bArr[2] = extractPayload[position + 1];
                    bArr[3] = extractPayload[position + 0];
                    // Active time and calories are signed 32-bit. Distance, steps and strokes are
                    // unsigned 16-bit, and bytes 14 and 15 of each block are not read.
                    totals.setActiveTime(ByteBuffer.wrap(bArr).getInt());
                    totals.setCalories(ByteBuffer.wrap(new byte[]{extractPayload[position + 7], extractPayload[position + 6], extractPayload[position + 5], extractPayload[position + 4]}).getInt());
                    totals.setDistance(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[position + 9], extractPayload[position + 8]}).getInt());
                    totals.setSteps(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[position + 11], extractPayload[position + 10]}).getInt());
                    totals.setStrokes(ByteBuffer.wrap(new byte[]{0, 0, extractPayload[position + 13], extractPayload[position + 12]}).getInt());
                    arrayList2.add(totals);
                }
                dailyActivityData.setSamples(arrayList2);
                // Only 1024-byte records carry segment bytes; 768-byte records get null segments.
                if (recordSize == 1024) {
                    List<Segment> arrayList3 = new ArrayList<>();
                    for (int k = 0; k < 120; k++) {
                        Segment segment = new Segment();
                        // The first 120 segments come from bytes 648 to 767 of the record (512 +
                        // 128 + 8 = 648), each read as an unsigned byte.
                        segment.setValue(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 512 + 128 + 8 + k]}).getShort());
                        arrayList3.add(segment);
                    }
                    for (int k = 0; k < 168; k++) {
                        Segment segment = new Segment();
                        // The next 168 segments come from bytes 768 to 935 and are appended after
                        // the first 120, giving 288 values in one list.
                        segment.setValue(ByteBuffer.wrap(new byte[]{0, extractPayload[start + 768 + k]}).getShort());
                        arrayList3.add(segment);
                    }
                    dailyActivityData.setSegments(arrayList3);
                } else {
                    dailyActivityData.setSegments(null);
                }
                arrayList.add(dailyActivityData);
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Reads an availability flag from raw byte 2 and, when it is set, a heart-rate value from byte
     * 3.
     */
    public HeartRateReading parseFeatureStatus(Frame packet) {
        byte[] data = packet.getData();
        HeartRateReading reading = new HeartRateReading();
        // The byte is signed, so only 1 to 127 count as available; 0 and 0x80 to 0xFF do not.
        reading.setAvailable(data[2] > 0);
        // Without a fourth byte, or when not available, the heart rate is set to 0, so the
        // returned reading always has a value.
        if (data.length > 3 && reading.isAvailable()) {
            reading.setHeartRate(ByteBuffer.wrap(new byte[]{0, data[3]}).getShort());
        } else {
            reading.setHeartRate((short) 0);
        }
        return reading;
    }

    /**
     * Decodes a route from a joined payload: counts at 0 to 5, a 20-byte name, a total distance, a
     * bounding box, then 16-byte points from byte 48. The header reads assume at least 48 bytes,
     * and a shorter payload throws.
     */
    public Route parseProfile(Frame packet) {
        byte[] extractPayload = extractPayload(packet.getData(), 256);
        Route route = new Route();
        // The sample count at bytes 0 to 3 is only stored. The point loop below uses the separate
        // 16-bit count at bytes 4 and 5.
        route.setSampleCount(ByteBuffer.wrap(new byte[]{extractPayload[3], extractPayload[2], extractPayload[1], extractPayload[0]}).getInt());
        int count = ByteBuffer.wrap(new byte[]{0, 0, extractPayload[5], extractPayload[4]}).getInt();
        byte[] bArr = new byte[20];
        for (int k = 0; k < 20; k++) {
            int position = k + 6;
            // A 0xFF byte, -1 as a signed byte, ends the name early. The remaining positions of
            // bArr stay zero and are still part of the string built from it.
            if (extractPayload[position] == -1) {
                break;
            }
            bArr[k] = extractPayload[position];
        }
        route.setName(new String(bArr));
        // Bytes 26 and 27 are not read; the total distance is signed 32-bit at 28 to 31.
        route.setTotalDistance(ByteBuffer.wrap(new byte[]{extractPayload[31], extractPayload[30], extractPayload[29], extractPayload[28]}).getInt());
        // The bounding box lists longitude max and min before latitude max and min, each scaled
        // down by 1E07.
        route.setMaxLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[35], extractPayload[34], extractPayload[33], extractPayload[32]}).getLong() / 1E07));
        route.setMinLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[39], extractPayload[38], extractPayload[37], extractPayload[36]}).getLong() / 1E07));
        route.setMaxLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[43], extractPayload[42], extractPayload[41], extractPayload[40]}).getLong() / 1E07));
        route.setMinLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[47], extractPayload[46], extractPayload[45], extractPayload[44]}).getLong() / 1E07));
        int position = 48;
        for (int index = 0; index < count; index++) {
            // Stops at the first point that would not fit, so a count of 20 with room for only 12
            // points gives 12.
            if (position + 16 > extractPayload.length) {
                break;
            }
            LocationPoint point = new LocationPoint();
            point.setLatitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[position + 3], extractPayload[position + 2], extractPayload[position + 1], extractPayload[position]}).getLong() / 1E07));
            point.setLongitude((float) (ByteBuffer.wrap(new byte[]{0, 0, 0, 0, extractPayload[position + 7], extractPayload[position + 6], extractPayload[position + 5], extractPayload[position + 4]}).getLong() / 1E07));
            // Bytes 8 and 9 of each point are not read. Speed is signed 16-bit and time is signed
            // 32-bit.
            point.setSpeed(ByteBuffer.wrap(new byte[]{extractPayload[position + 11], extractPayload[position + 10]}).getShort());
            point.setTime(ByteBuffer.wrap(new byte[]{extractPayload[position + 15], extractPayload[position + 14], extractPayload[position + 13], extractPayload[position + 12]}).getInt());
            route.addSample(point);
            position += 16;
        }
        return route;
    }

    /**
     * Splits a joined payload into 20-byte strings, skipping slots whose first byte is 0xFF. The
     * result is never null and may be empty.
     */
    public List<String> parseStringList(Frame packet) {
        byte[] extractPayload = extractPayload(packet.getData(), 256);
        List<String> arrayList = new ArrayList<>();
        // i stops where a whole slot still fits: for 50 bytes it visits 0 and 20, and the 10 bytes
        // from 40 are ignored.
        for (int i = 0; i <= extractPayload.length - 20; i += 20) {
            // A first byte of 0xFF, -1 as a signed byte, marks a slot that is skipped.
            if (extractPayload[i] != -1) {
                byte[] bArr = new byte[20];
                System.arraycopy(extractPayload, i, bArr, 0, 20);
                // Decoded with the platform default charset, keeping all 20 bytes including any
                // padding.
                arrayList.add(new String(bArr));
            }
        }
        return arrayList;
    }

    /**
     * Reads watch settings from the raw frame: fixed fields at bytes 2 to 8, and optional ones
     * read only if the frame is long enough. An exception on a shorter frame makes it return null.
     */
    public WatchSettingsModel parseDeviceConfig(Frame packet) {
        byte[] data = packet.getData();
        WatchSettingsModel watchSettings = new WatchSettingsModel();
        try {
            // Flags and connection minutes are signed 16-bit little-endian values.
            watchSettings.setFlags(ByteBuffer.wrap(new byte[]{data[3], data[2]}).getShort());
            watchSettings.setBleConnectionMinutes(ByteBuffer.wrap(new byte[]{data[5], data[4]}).getShort());
            watchSettings.setWatchFace(data[6]);
            watchSettings.setBarometerPlot(data[7]);
            watchSettings.setCompassDeclination(data[8]);
            // Each optional field is read only when the frame reaches it. A 10-byte frame sets the
            // start hour but leaves the end hour and the locked flag untouched.
            if (data.length >= 10) {
                watchSettings.setAutoBacklightStartHour(data[9]);
            }
            if (data.length >= 11) {
                watchSettings.setAutoBacklightEndHour(data[10]);
            }
            if (data.length >= 13) {
                watchSettings.setLockedWatchFaceFlag(ByteBuffer.wrap(new byte[]{data[12], data[11]}).getShort());
            }
            return watchSettings;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Stores a signed 16-bit little-endian value from raw bytes 0 and 1 in the device singleton.
     * Nothing is returned, and a frame shorter than 2 bytes throws.
     */
    public void parseAppearance(Frame packet) {
        byte[] data = packet.getData();
        WatchDeviceInfo.getInstance().setGenericAppearance(ByteBuffer.wrap(new byte[]{data[1], data[0]}).getShort());
    }

    /**
     * Updates the singleton's battery level from byte 3 and its status from byte 2. The level is
     * read first, so a frame shorter than 4 bytes changes neither, and the exception is swallowed.
     */
    public void parseBattery(Frame packet) {
        byte[] data = packet.getData();
        try {
            WatchDeviceInfo.getInstance().setBatteryLevel(data[3]);
            // Status codes: 0 normal, 1 charging, 2 low, and any other value unknown.
            switch (data[2]) {
                case 0:
                    WatchDeviceInfo.getInstance().setBatteryStatus(BatteryStatus.BATTERY_NORMAL);
                    return;
                case 1:
                    WatchDeviceInfo.getInstance().setBatteryStatus(BatteryStatus.BATTERY_CHARGING);
                    return;
                case 2:
                    WatchDeviceInfo.getInstance().setBatteryStatus(BatteryStatus.BATTERY_LOW);
                    return;
                default:
                    WatchDeviceInfo.getInstance().setBatteryStatus(BatteryStatus.BATTERY_UNKNOWN);
                    return;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Decodes model, SKU, serial number and versions from a raw frame of at least 14 bytes into
     * the singleton, then saves it through the given Context; shorter frames are ignored. It sets
     * the BLE version that the version-dependent parsers read, so it must run before them.
     */
    public void parseDeviceInfo(Context context, Frame packet) {
        byte[] data = packet.getData();
        if (data.length >= 14) {
            byte modelNumber = data[2];
            short modelSKU = ByteBuffer.wrap(new byte[]{0, data[3]}).getShort();
            short bleVersion = ByteBuffer.wrap(new byte[]{0, data[12]}).getShort();
            short bootloaderVersion = ByteBuffer.wrap(new byte[]{0, data[13]}).getShort();
            WatchDeviceInfo.getInstance().setModel(modelNumber);
            // The SKU is stored as the decimal string of the unsigned byte, so 0x0A gives 10.
            WatchDeviceInfo.getInstance().setModelSKU("" + (int) modelSKU);
            // The serial number is the eight bytes at 4 to 11 decoded as ASCII.
            WatchDeviceInfo.getInstance().setSerialNumber(new String(new byte[]{data[4], data[5], data[6], data[7], data[8], data[9], data[10], data[11]}, Charset.forName("ASCII")));
            WatchDeviceInfo.getInstance().setBleVersion(bleVersion);
            WatchDeviceInfo.getInstance().setBootloaderVersion(bootloaderVersion);
            // The firmware version joins the bootloader version and the zero-padded BLE version:
            // bootloader 2 and BLE 46 give 2.046.
            WatchDeviceInfo.getInstance().setFirmwareVersion(((int) bootloaderVersion) + "." + formatVersionPart(bleVersion));
            // Saved only after every field above has been set, so the stored copy includes this
            // frame's values.
            WatchDeviceInfo.getInstance().saveInstanceInPreference(context);
        }
    }

    /**
     * The whole frame is decoded as ASCII with no header bytes skipped. Bytes above 0x7F become
     * replacement characters.
     */
    public void parseDeviceName(Frame packet) {
        WatchDeviceInfo.getInstance().setDeviceName(new String(packet.getData(), Charset.forName("ASCII")));
    }

    /**
     * Uses the same whole-frame ASCII decoding as the device name, stored as the manufacturer
     * name.
     */
    public void parseManufacturerName(Frame packet) {
        WatchDeviceInfo.getInstance().setGenericManufacturerName(new String(packet.getData(), Charset.forName("ASCII")));
    }
}
