/*
 * Keeps funnel counters in a small file mapped into memory, so writes through the buffer change
 * the file. open() must run before bumpCounter and does nothing after its first success. It
 * creates or checks the file and reformats it when the header or length does not match.
 * bumpCounter adds to one slot, claiming the first empty slot for a new id and type, and
 * resetStorage wipes the whole table. The class has no locking of its own.
 */
package app.livingroom;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class MemoryMappedCounterStorage 
{
    /**
     * Null until open() maps the file. resetStorage also needs it set, and the collector checks
     * for null before calling it.
     */
    public ByteBuffer buffer;
    private final ContextHolder3 contextHolder;
    /**
     * Number of 12-byte slots. It is fixed at construction and sets the file size to 4 +
     * counterCount * 12.
     */
    public final int counterCount;
    
    /**
     * The storage starts with a 4-byte version, followed by counterCount entries of 12 bytes each:
     *
     * 0 - 4 : funnel id
     *
     * 4 - 8 : stat type where: 1 - start 2 - end 3 - cancel 4 - prev
     *
     * 8 - 12: value
     */
    public MemoryMappedCounterStorage(ContextHolder3 contextHolder, int counterCount) {
        this.contextHolder = contextHolder;
        this.counterCount = counterCount;
    }

    /**
     * clear() sets the limit back to capacity, which bumpCounter and flush use as the end of their
     * scans. Version 1 at offset 0 is what open() checks for.
     */
    public static void resetStorage(MemoryMappedCounterStorage storage) 
    {
        ((Buffer) storage.buffer).clear();
        // Write the global version to be the first 4 bytes
        storage.buffer.putInt(0, 1);

        // Reset all ints in the table to be 0
        int offset = 4;
        // Zeroes every slot. For example, 16 counters clear bytes 4 to 195.
        for (int i = 0; i < storage.counterCount 
                        ; ++i) 
        {
            storage.buffer.putInt(offset, 0);
            storage.buffer.putInt(offset + 4, 0);
            storage.buffer.putInt(offset + 8, 0);
            offset += 12;
        }
    }

    /**
     * Adds publicTypeId to the value stored for the pair (funnelId, statType). The scan stops at
     * the first matching slot or the first empty one (id 0). A new pair therefore takes the next
     * free slot, and a pair is never stored twice.
     */
    public void bumpCounter(int funnelId, int statType, int publicTypeId)
            throws IOException
    {
        if(buffer == null)
        {
            throw new IllegalStateException("ByteBuffer not properly created");
        }
        //lets find the position if it is setup.
        int i2 = 4;
        while (i2 < buffer.limit()) {
            int entry = buffer.getInt(i2);
            if (entry == 0 || (entry == funnelId
                    && buffer.getInt(i2 + 4) == statType)) {
                break;
            }
            i2 += 12;
        }
        //verify that the position is valid.
        if (i2 > buffer.limit() - 12)
        {
            // The scan ran past the last full slot, meaning every slot belongs to other pairs. For
            // example, with 2 counters the limit is 28 and slots sit at 4 and 16; a full table
            // leaves i2 at 28, which is above 16.
            throw new CounterStorageException(
                    StringUtil2.format("File size is ", buffer.limit(), ". Trying to write to pos ", i2));
        }

        // An empty slot's value is 0, so a first bump stores publicTypeId. The id and type are
        // written as well, which claims an empty slot.
        int condmId = buffer.getInt(i2 + 8)+publicTypeId;
        
        buffer.putInt(i2, funnelId);
        buffer.putInt(i2 + 4, statType);
        buffer.putInt(i2 + 8, condmId);
    }
    
    /*
     * Loads the buffer into memory.
     */
    public void open() throws IOException
    {
        if(buffer == null)
        {
            // Expected file size. For example, 16 counters give 4 + 16 * 12 = 196 bytes.
            int i = 4 + counterCount * 12;
            
            ContextHolder3 holder3 = contextHolder; 
            

            // Each process name gets its own directory. When the name is unknown, the directory is
            // called default.
            String sname = ProcessInfo.get().processName;
           
            if (sname == null)
            {
                sname = "default";
            }
        
            File originalFile = new File(holder3.context.getDir(
                        "funnel_reliability_counters", 0), sname);
           
            originalFile.mkdirs();

            File file2 = new File(originalFile, "counter_storage");
            RandomAccessFile arrList = new RandomAccessFile(file2, "rw");
            
            MappedCounterData helper2;
            try
            {
                // Length before resizing, kept to judge what was already on disk.
                int fileLength = (int) arrList.length();
                
                if (i != fileLength)
                {
                    // The file is set to exactly the expected size before mapping, so the mapped
                    // region always fits inside it.
                    arrList.setLength((long) i);
                }
                // The mapping stays usable after the file is closed in the finally block.
                MappedByteBuffer bufferInstance = arrList.getChannel().map(FileChannel.MapMode.READ_WRITE,
                        0, i).load();
                helper2 = new MappedCounterData(fileLength, bufferInstance);
            } finally {
                arrList.close();
            }
            
            int i2 = helper2.fileLength;
            buffer = helper2.buffer;
            if (buffer == null)
            {
                throw new IllegalStateException("ByteBuffer not properly created");
            }
            
            Integer eval;
            // Checks run in this order: empty file, wrong version at offset 0, length that is not
            // 4 plus a multiple of 12, shorter than needed, longer than needed, otherwise valid.
            // For example, a version-1 file of 148 bytes (12 slots) opened with 16 counters counts
            // as shorter.
            if (i2 == 0)
            {
                eval = VisibilityState2.EMPTY;
            }
            else {
                if (buffer.getInt(0) != 1)
                {
                    eval = VisibilityState2.NEW_FILE;
                }
                else {
                    if ((i2 - 4) % 12 != 0)
                    {
                        eval = VisibilityState2.INVALID_FILE_FORMAT;
                    }
                    else {
                        if (i2 < i)
                        {
                            eval = VisibilityState2.FILE_EXTENSION;
                        }
                        else {
                            if (i2 > i)
                            {
                                eval = VisibilityState2.FILE_SHRUNK;
                            }
                            else {
                               
                                eval = VisibilityState2.VALID;
                            }
                        }
                    }
                }
            }
            
            // Reformat, extend or keep the mapped file depending on what was found on disk
            int status = eval;
            // The names in the default branch pair 1 with invalid format, 2 with new file, 3 with
            // extension, 4 with shrunk and 5 with valid. Every case other than 3 and 5 reformats
            // the whole table and loses existing counts.
            switch (status) {
                case 0:
                    resetStorage(this);
                    buffer.getInt(0);
                    return;
                case 1:
                    resetStorage(this);
                    Logger2.warn("MemoryMappedCounterStorage",
                            "File with invalid length %d loaded. Re-formatted the storage. ",
                            new Object[] {Integer.valueOf(i2) });
                    return;
                case 2:
                // A longer file was already cut to size by setLength, so it is reformatted rather
                // than kept.
                case 4:
                    resetStorage(this);
                    return;
                case 3:
                    // A shorter file keeps its counters. The bytes added by setLength have
                    // undefined content, so they are zeroed to make the new slots read as empty;
                    // for example, 148 to 196 zeroes bytes 148 to 195.
                    for (; i2 < i
                                    ; i2++)
                        buffer.put(i2, (byte) 0);
                    break;
                case 5:
                    break;
                // Any other status is an error. The message names the status when it is one of the
                // known values.
                default:
                    String sval;
                    if (eval != null)
                        switch (status) {
                            case 1:
                                sval = "INVALID_FILE_FORMAT";
                                break;
                            case 2:
                                sval = "NEW_FILE";
                                break;
                            case 3:
                                sval = "FILE_EXTENSION";
                                break;
                            case 4:
                                sval = "FILE_SHRUNK";
                                break;
                            case 5:
                                sval = "VALID";
                                break;
                            default:
                                sval = StringTable.getString(606);
                                break;
                        }
                    else {
                        sval = "null";
                    }
                    String sVal = StringUtil2.format("Cannot recognize status - ", sval);
                    throw new IllegalStateException(sVal); 
            }
        }
    }

  
}
