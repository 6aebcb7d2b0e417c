/*
 * Builds hex-string device commands from whichever control setting was given. controlTemp produces
 * a long frame: "0A", the char-code hex of the device number, a constant block, two encoded
 * counters and a suffix chosen by the command. controlTemp3In1 produces a shorter frame: "0A", the
 * char-code hex of the device id, a command code and a value. Both methods pick the command from
 * the non-null inputs, with later inputs overriding earlier ones. Both return an empty string when
 * no input is set. Int2Hex is the zero-padded hex formatter that controlTemp relies on.
 */
package com.soltavel.smartfamilyapp.utils;

import com.soltavel.smartfamilyapp.model.bean.device.MsgControlTempCtrl3In1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleControl {

    public static String controlTemp(String switchStr, String modeStr, String speedStr, String tempStr, String BLENumber, int sendCount) {
        // The last non-null argument decides the command; its value ends up in tempStr
        String command;
        if (switchStr != null) {
            command = "switch";
        } else {
            // When switchStr is null it becomes "", so the cascade below never leaves tempStr
            // null. If every argument is null, command stays "" and the method returns "".
            switchStr = "";
            command = "";
        }
        if (modeStr != null) {
            command = "mode";
        } else {
            modeStr = switchStr;
        }
        if (speedStr != null) {
            command = "speed";
        } else {
            speedStr = modeStr;
        }
        if (tempStr != null) {
            command = "temp";
        } else {
            tempStr = speedStr;
        }
        StringBuilder ble = new StringBuilder();
        // 十进制转十六进制
        for (char it : BLENumber.toCharArray()) {
            ble.append(Integer.toHexString(it));
        }
        BLENumber = ble.toString();
        int sendType = 1;
        // sendType is always 2 at this point, so Int2Hex gives "02" and ble1 is always "3032".
        sendType++;
        String temp = Int2Hex(Integer.valueOf(sendType), 2);
        ble = new StringBuilder();
        for (char it : temp.toCharArray()) {
            ble.append(Integer.toHexString(it));
        }

        String ble1 = ble.toString();
        String ble2 = "690300164531";
        // The counter is offset by 64 before the same two-step encoding: sendCount 1 gives 65, hex
        // "41", encoded "3431". Int2Hex's width of 2 is only a minimum, so a sum of 256 or more
        // gives three or more hex digits and a longer frame.
        sendCount = sendCount + 64;
        temp = Int2Hex(sendCount, 2).toUpperCase();
        // 遍历循环
        ble = new StringBuilder();
        for (char it : temp.toCharArray()) {
            ble.append(Integer.toHexString(it));
        }
        String ble3 = ble.toString();
        // Frame prefix shared by every command; each case below only appends its own suffix to it.
        String result = "0A" + BLENumber + ble2 + ble1 + ble3 + "3030";

        List<String> split = new ArrayList<>();
        Map<String, String> commandMap = new HashMap<>();
        commandMap.put("delayMs", "500");
        switch (command) {
            case "switch":
                // 判断是开关是什么
                commandMap.put("bleMsg", "open".equals(tempStr) ? result + "3031464646464646464646464646" : result + "3030464646464646464646464646");
                return "open".equals(tempStr) ? result + "3031464646464646464646464646" : result + "3030464646464646464646464646";
            case "mode":
                // tempStr holds modeStr here; values other than cold, hot and wind fall through to
                // the last suffix.
                if (tempStr.equals("cold")) {
                    split.add(result + "4646303246464646464646464646");
                } else if (tempStr.equals("hot")) {
                    split.add(result + "4646303146464646464646464646");
                } else if (tempStr.equals("wind")) {
                    split.add(result + "4646303446464646464646464646");
                } else {
                    split.add(result + "4646303846464646464646464646");
                }
                commandMap.put("bleMsg", split.get(0));
                return split.get(0);
            case "speed":
                // An unrecognised speed produces the same suffix as "auto".
                if (tempStr.equals("auto")) {
                    split.add(result + "4646464646463030464646464646");
                } else if (tempStr.equals("low")) {
                    split.add(result + "4646464646463031464646464646");
                } else if (tempStr.equals("middle")) {
                    split.add(result + "4646464646463032464646464646");
                } else if (tempStr.equals("high")) {
                    split.add(result + "4646464646463033464646464646");
                } else {
                    split.add(result + "4646464646463030464646464646");
                }
                commandMap.put("bleMsg", split.get(0));
                return split.get(0);
            case "temp":
                ble = new StringBuilder();
                // The temperature gets the same two-step encoding as the counter: "26" parses to
                // 26, becomes "1A", then "3141". A non-numeric value throws NumberFormatException.
                // A negative value is formatted as eight hex digits, which lengthens the frame.
                temp = Int2Hex(Integer.parseInt(tempStr), 2).toUpperCase();
                for (char it : temp.toCharArray()) {
                    ble.append(Integer.toHexString(it));
                }
                temp = ble.toString();
                split.add(result + "46464646" + temp + "4646464646464646");
                commandMap.put("bleMsg", split.get(0));
                return split.get(0);
            default:
                break;
        }
        // Reached only when every input was null and command stayed empty.
        return "";
    }


    /**
     * Fields are checked in a fixed order and the last non-null one wins. So floorTemp outranks
     * airTemp, which outranks airNewSpeed, and so on down to operate. Only the winning field's
     * value reaches str2.
     */
    public static String controlTemp3In1(MsgControlTempCtrl3In1 msg) {
        StringBuilder ble = new StringBuilder();
        // msg and its device id must be non-null; the id is encoded char by char as in
        // controlTemp.
        for (char it : msg.getDeviceId().toCharArray()) {
            ble.append(Integer.toHexString(it));
        }
        // 判断是开关是什么
        String command = "", str2 = "";
        if (msg.getOperate() != null) {
            command = "switch";
            str2 = msg.getOperate();
        }
        if (msg.getAirOperate() != null) {
            command = "fanSwitch";
            str2 = msg.getAirOperate();
        }
        if (msg.getFloorOperate() != null) {
            command = "switchState";
            str2 = msg.getFloorOperate();
        }
        if (msg.getMode() != null) {
            command = "tempMode";
            str2 = msg.getMode();
        }
        if (msg.getAirSpeed() != null) {
            command = "tempSpeed";
            str2 = msg.getAirSpeed();
        }
        if (msg.getAirNewSpeed() != null) {
            command = "supplyFanSpeed";
            str2 = msg.getAirNewSpeed();
        }
        if (msg.getAirTemp() != null) {
            command = "tempSet";
            str2 = msg.getAirTemp().toString();
        }
        if (msg.getFloorTemp() != null) {
            command = "heatTempSet";
            str2 = msg.getFloorTemp().toString();
        }
        String id = ble.toString();
        List<String> split = new ArrayList<>();
        Map<String, String> commandMap = new HashMap<>();
        commandMap.put("delayMs", "500");
        switch (command) {
            case "swirchAll":
                commandMap.put("bleMsg", "open".equals(str2) ? "0A" + id + "6601000101" : "0A" + id + "6601000100");
                break;
            case "switch":
                commandMap.put("bleMsg", "open".equals(str2) ? "0A" + id + "0101000101" : "0A" + id + "0101000100");
                return "open".equals(str2) ? "0A" + id + "0101000101" : "0A" + id + "0101000100";
            case "fanSwitch":
                commandMap.put("bleMsg", "open".equals(str2) ? "0A" + id + "6701000101" : "0A" + id + "6701000100");
                return "open".equals(str2) ? "0A" + id + "6701000101" : "0A" + id + "6701000100";
            case "switchState":
                commandMap.put("bleMsg", "open".equals(str2) ? "0A" + id + "6a01000101" : "0A" + id + "6a01000100");
                return "open".equals(str2) ? "0A" + id + "6a01000101" : "0A" + id + "6a01000100";
            case "tempSet":
                // Unlike controlTemp, the temperature is sent as plain lowercase hex padded to
                // eight digits, e.g. 26 becomes "0000001a". The string form of airTemp must parse
                // as an int, or NumberFormatException is thrown.
                String temp = String.format("%08x", Integer.parseInt(str2));
                commandMap.put("bleMsg", "0A" + id + "10020004" + temp);
                return "0A" + id + "10020004" + temp;
            case "heatTempSet":
                temp = String.format("%08x", Integer.parseInt(str2));
                commandMap.put("bleMsg", "0A" + id + "6b020004" + temp);
                return "0A" + id + "6b020004" + temp;
            case "tempMode":
                // Anything other than cold or hot maps to the third mode value.
                if (str2.equals("cold")) {
                    commandMap.put("bleMsg", "0A" + id + "0204000100");
                    return "0A" + id + "0204000100";
                } else if (str2.equals("hot")) {
                    commandMap.put("bleMsg", "0A" + id + "0204000101");
                    return "0A" + id + "0204000101";
                } else {
                    commandMap.put("bleMsg", "0A" + id + "0204000102");
                    return "0A" + id + "0204000102";
                }
            case "tempSpeed":
                // Unrecognised speeds map to the same code as auto.
                if (str2.equals("auto")) {
                    commandMap.put("bleMsg", "0A" + id + "1c04000103");
                    return "0A" + id + "1c04000103";
                } else if (str2.equals("low")) {
                    commandMap.put("bleMsg", "0A" + id + "1c04000100");
                    return "0A" + id + "1c04000100";
                } else if (str2.equals("middle")) {
                    commandMap.put("bleMsg", "0A" + id + "1c04000101");
                    return "0A" + id + "1c04000101";
                } else if (str2.equals("high")) {
                    commandMap.put("bleMsg", "0A" + id + "1c04000102");
                    return "0A" + id + "1c04000102";
                } else {
                    commandMap.put("bleMsg", "0A" + id + "1c04000103");
                    return "0A" + id + "1c04000103";
                }
            case "supplyFanSpeed":
                // Unrecognised supply fan speeds map to the same code as low.
                if (str2.equals("low")) {
                    commandMap.put("bleMsg", "0A" + id + "6804000100");
                    return "0A" + id + "6804000100";
                } else if (str2.equals("middle")) {
                    commandMap.put("bleMsg", "0A" + id + "6804000101");
                    return "0A" + id + "6804000101";
                } else if (str2.equals("high")) {
                    commandMap.put("bleMsg", "0A" + id + "6804000102");
                    return "0A" + id + "6804000102";
                } else {
                    commandMap.put("bleMsg", "0A" + id + "6804000100");
                    return "0A" + id + "6804000100";
                }
        }
        // Returned when no field was set, since an empty command matches no case.
        return "";
    }


    /**
     * Formats obj as lowercase hex, left-padded with zeros to at least num digits: Int2Hex(5, 2)
     * gives "05" and Int2Hex(300, 2) gives "12c". obj must be an integral type such as Integer, or
     * String.format throws IllegalFormatConversionException.
     */
    public static String Int2Hex(Object obj, int num) {
        String fmt = "%0" + num + "x";
        return String.format(fmt, obj);
    }
}
