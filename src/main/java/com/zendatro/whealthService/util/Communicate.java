/*
 * Builds outgoing command frames and routes incoming BLE frames to the tasks held by the IBleDev
 * manager. Each received frame goes first to a running PPG task, then to an active ECG test, then
 * to the checked common frame format, and only when that rejects it to the oximeter decoder. The
 * oximeter decoder carries a CRC16 in ox_firstDataCrc from a first frame into the check of the
 * following closing frame.
 */
package com.zendatro.whealthService.util;

import com.zendatro.whealthService.task.EcgTask;

public class Communicate {

    private IBleDev manager;
    private int ox_firstDataCrc = 0;

    public Communicate(IBleDev manager) {
        this.manager = manager;
    }


    public void generatePack(byte type, byte[] data) {

        // Layout: 0x01, little-endian payload length, 0x04, type, CRC8 of those five bytes,
        // payload, little-endian CRC16, 0xFF; a 2-byte payload gives 11 bytes.
        int packlength = 1 + 1 + 2 + 1 + 1 + 1 + data.length + 2;
        byte bytedata[] = new byte[packlength];

        bytedata[0] = (byte) 0x01;
        bytedata[1] = (byte) (data.length & 0xff);
        bytedata[2] = (byte) ((data.length & 0xff00) >> 8);
        bytedata[3] = (byte) 0x04;
        bytedata[4] = type;
        bytedata[5] = (byte) Protocol.CRC8(bytedata, 5);
        System.arraycopy(data, 0, bytedata, 6, data.length);
        // The CRC16 covers every byte before it, which is 8 of those 11 bytes.
        int crc = Protocol.CRC16(bytedata, bytedata.length - 2 - 1, 0);
        bytedata[6 + data.length] = (byte) (crc & 0x00ff);
        bytedata[7 + data.length] = (byte) ((crc & 0xff00) >> 8);
        bytedata[8 + data.length] = (byte) 0xFF;

        manager.cmdToSend(bytedata);
    }


    public void packageParse(byte[] data) {
        if (packageParsePPG(data)) {
            return;
        }
        if (packageParseEcg(data)) {
            return;
        }
        if (!commonPackageParse(data)) {
            packageParseOx(data);
        }
    }


    private synchronized boolean packageParsePPG(byte[] data) {
        if (manager.getPPGTask() == null || !manager.getPPGTask().isRunning) {
            return false;
        }
        manager.getPPGTask().dealData(data);
        return true;
    }


    private boolean commonPackageParse(byte[] data) {
        // Frames under 3 bytes get length 0, so the size test below rejects them.
        int datalength = data.length < 3 ? 0 : (data[1] & 0xff) + ((data[2] & 0xff) << 8);

        // A valid frame is 9 bytes plus a payload of at most 11 bytes.
        if (data.length < 9 || datalength > 11 || data.length < 9 + datalength) {
            return false;

        }
        if (data[0] != 0X02 || data[3] != (byte) 0X04 || (data[6 + datalength + 2] & 0xff) != 0xff) {
            return false;
        }

        if (Protocol.CRC8(data, 5) != (data[5] & 0xff)) {
            return false;
        }

        if (Protocol.CRC16(data, 6 + datalength, 0) != ((data[6 + datalength + 1] & 0xff)
                << 8) + (0xff & data[6 + datalength])) {
            return false;
        }


        byte payload[] = new byte[datalength];
        System.arraycopy(data, 6, payload, 0, datalength);
        // Types above 0x7F are negative as Java bytes, hence the casts; an unknown type still
        // returns true, so the oximeter decoder is skipped.
        switch (data[4]) {
            case (byte) 0x85:
                manager.getEcgTask().dealData(payload);
                break;
            case 0x10:
                manager.getAckTask().dealData(payload);
                break;
            case 0x20:
                manager.getSysErrorTask().dealData(payload);
                break;
            case (byte) 0x81:
                manager.getBpTask().dealData(payload);
                break;
            case (byte) 0x83:
                manager.getBsTask().dealData(payload);
                break;
            case (byte) 0x82:
                manager.getBtTask().dealData(payload);
                break;
            case (byte) 0x8E:
                manager.getDeviceTask().dealData(payload);
                break;
            case (byte) 0x8F:
                manager.getBatteryTask().dealData(payload);
                break;
            default:
                break;
        }

        return true;
    }


    private void packageParseOx(byte[] data) {
        if (data.length < 20) {
            return;
        }
        // A first frame has type 0x84; its whole-frame CRC16 is kept and bytes 6 to 19 go to the
        // task.
        if (data[0] == 0x2 && data[3] == (byte) 0x04 && data[4] == (byte) 0x84 && Protocol.CRC8(data, 5) == (data[5] & 0xff)) {
            ox_firstDataCrc = Protocol.CRC16(data, data.length, 0);
            byte payload[] = new byte[14];
            System.arraycopy(data, 6, payload, 0, 14);
            manager.getOxTask().setFirstPackage(true);
            manager.getOxTask().dealData(payload);
        }
        // A closing frame has 0 at byte 16 and 0xFF at byte 19; the CRC16 of all but its last 3
        // bytes, seeded with the kept value, must match bytes 17 and 18 little-endian, and the
        // seed resets either way.
        if ((data[16] & 0xff) == 0 && (data[19] & 0xff) == 0xff) {
            int crc_count = Protocol.CRC16(data, data.length - 3, ox_firstDataCrc);
            ox_firstDataCrc = 0;
            if (crc_count == ((data[18] & 0xff) << 8) + (0xff & data[17])) {
                byte payload[] = new byte[17];
                System.arraycopy(data, 0, payload, 0, 17);
                manager.getOxTask().setFirstPackage(false);
                manager.getOxTask().dealData(payload);
            }
        }
    }


    private boolean packageParseEcg(byte[] data) {
        EcgTask mEcgTask = manager.getEcgTask();
        if (!mEcgTask.queryEcgTestEnable() || mEcgTask.ecgStep <= 0) {
            return false;
        }
        // Step 1 becomes 2 on the first frame taken here; steps of 0 or below leave frames to the
        // other parsers.
        if (mEcgTask.ecgStep == 1) {
            mEcgTask.ecgStep = 2;
        }
        mEcgTask.dealEcgVal(data);
        return true;
    }
}
