/*
 * Persists one int, the static value field, in the record store named "baocun". saveValue writes
 * value into the given record, and loadValue reads that record back into value. Each method opens
 * the store, does its work and closes it again, so the store stays open only during those calls.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

public class SaveData {

    /**
     * Shared by both methods: set it before calling saveValue, and read it after loadValue returns
     * true.
     */
    static int value = 0;// 保存的值

    private static RecordStore recordStore;// 纪录所用对象

    public static boolean openStore(boolean createIfNecessary) {// 打开记录,createIfNecessary为真 若不存在则创建,如打开失败则返回false
        try {
            recordStore = RecordStore.openRecordStore("baocun", createIfNecessary);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void saveValue(int recordId) { // 保存数值,recordId若大于当前存储数量则添加,否则覆盖
        openStore(true);
        try {
            // Record ids start at 1. With an empty store and recordId 1, 0 < 1, so a 1-byte
            // placeholder is added as record 1 and then overwritten below. Only one record is
            // added per call.
            if (recordStore.getNumRecords() < recordId) {// 若大于当前存储数量则添加
                byte[] record = new byte[1];
                record[0] = 0;
                recordStore.addRecord(record, 0, record.length);
            }
            // 将整形数据写入数据流中
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            // writeInt produces 4 big-endian bytes, which is the layout loadValue's readInt
            // expects.
            dos.writeInt(value);
            // 将数据流写入字节数组对象中
            byte[] b = baos.toByteArray();
            baos.close();
            dos.close();
            // 保存字节数组
            recordStore.setRecord(recordId, b, 0, b.length);
            closeStore();
        } catch (Exception e) {
            closeStore();
            e.printStackTrace();
        }
    }

    public static boolean loadValue(int recordId) {// 读取数据 成功读取则为true
        // Opening with false fails when the store doesn't exist yet, as it does before the first
        // save.
        if (!openStore(false)) {
            return false;
        }
        try {
            // 若存在记录，则读取
            ByteArrayInputStream bais = new ByteArrayInputStream(recordStore
                    .getRecord(recordId));
            DataInputStream dis = new DataInputStream(bais);
            // A record shorter than 4 bytes, such as the placeholder, makes readInt throw, so the
            // catch returns false.
            value = dis.readInt();
            bais.close();
            dis.close();
            closeStore();
            return true;
        } catch (Exception e) {
            closeStore();
            e.printStackTrace();
            return false;
        }
    }

    private static void closeStore() {
        if (recordStore == null) {
            return;
        }
        try {
            recordStore.closeRecordStore();
            // The field is cleared only after a successful close.
            recordStore = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
