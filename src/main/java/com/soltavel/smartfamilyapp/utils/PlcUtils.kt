/*
 * Converts between device beans and lists of MsgCharacters, each an id, a type and an integer
 * value, that carry device state for a mac address. The builders (formatLightPLC,
 * relaySwitchControl, controlTemp3In1, controlAirNew and controlMusic) read the fields set on a
 * control bean and wrap characters for them in a MsgControlPlc whose mac is the bean's device id.
 * The get methods go the other way: they read either a full dp snapshot keyed by those same ids or
 * the first character of an up-status report, and turn the integers into texts such as open,
 * close, cold or low. Each builder writes ids that a get method reads back. The object keeps no
 * state, so its methods can be called in any order.
 */
package com.soltavel.smartfamilyapp.utils

import com.soltavel.smartfamilyapp.model.bean.device.MsgControlLight

object PlcUtils {

    /**
     * Builds one command for the light's deviceId that holds only the fields set on lightBean, in
     * the order operate, brightness, colour temperature, RGB. keyNum sets how many brightness
     * channels get the same level. "1" writes the single "07000400" channel. "3" writes "07100400"
     * to "07300400", and "5" adds "07400400" and "07500400". Any other keyNum drops brightness.
     * Example: keyNum "3", brightness "60" and operate "open" give four characters: a type 2 value
     * 1, then three type 1 values of 60.
     */
    fun formatLightPLC(
        keyNum: String,
        lightBean: MsgControlLight
    ): com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc {

        val plcBean = com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc()
        val list = ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters>()
        if (!lightBean.operate.isNullOrEmpty()) {
            val charater = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters()
            // Operate is the only type 2 character built here; brightness, colour temperature and
            // RGB all go out as type 1.
            charater.id = "01000100"
            charater.type = 2
            // Only the exact text "open" gives 1; "close" or any other non-empty text gives 0.
            charater.value = if (lightBean.operate == "open") 1 else 0
            list.add(charater)
        }

        if (!lightBean.brightness.isNullOrEmpty()) {
            when (keyNum) {
                "1" -> {
                    val charater = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters()
                    charater.id = "07000400"
                    charater.type = 1
                    // toInt throws NumberFormatException unless brightness is plain integer text
                    // such as "60". The same holds for every brightness channel below.
                    charater.value = lightBean.brightness!!.toInt()
                    list.add(charater)
                }

                "3", "5" -> {
                    val charater1 = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters()
                    charater1.id = "07100400"
                    charater1.type = 1
                    charater1.value = lightBean.brightness!!.toInt()
                    list.add(charater1)
                    val charater2 = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters()
                    charater2.id = "07200400"
                    charater2.type = 1
                    charater2.value = lightBean.brightness!!.toInt()
                    list.add(charater2)
                    val charater3 = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters()
                    charater3.id = "07300400"
                    charater3.type = 1
                    charater3.value = lightBean.brightness!!.toInt()
                    list.add(charater3)
                    // Key count "5" keeps the three channels above and adds two more, so it yields
                    // five brightness characters, one per slot that getLightStatus fills.
                    if (keyNum == "5") {
                        val charater4 = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters()
                        charater4.id = "07400400"
                        charater4.type = 1
                        charater4.value = lightBean.brightness!!.toInt()
                        list.add(charater4)

                        val charater5 = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters()
                        charater5.id = "07500400"
                        charater5.type = 1
                        charater5.value = lightBean.brightness!!.toInt()
                        list.add(charater5)
                    }
                }

                else -> {}
            }

        }
        if (!lightBean.colorTemp.isNullOrEmpty()) {

            // Color temperature level mapped onto the device's kelvin scale starting at 2700
            val charater = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters()
            charater.id = "09000D00"
            charater.type = 1
            // The product is truncated before the addition. Example: colorTemp "10" gives 2700 +
            // 38 = 2738, while "13" gives 2700 + 49 = 2749 rather than 2749.4. getLightStatus
            // divides by the same 3.8 to undo this.
            charater.value = 2700 + (lightBean.colorTemp!!.toInt() * 3.8).toInt()
            list.add(charater)
        }

        if (!lightBean.RGB.isNullOrEmpty()) {
            // Indices 0, 1 and 2 of the returned array are read as red, green and blue, so an
            // array shorter than three throws IndexOutOfBoundsException.
            val colorList: IntArray =
                com.soltavel.smartfamilyapp.utils.RGBUtil.convertColorCode(lightBean.RGB!!)

            val charaterR = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters()
            charaterR.id = "05000700"
            charaterR.type = 1
            charaterR.value = colorList.get(0)
            list.add(charaterR)

            val charaterG = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters()
            charaterG.id = "05000800"
            charaterG.type = 1
            charaterG.value = colorList.get(1)
            list.add(charaterG)

            val charaterB = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters()
            charaterB.id = "05000900"
            charaterB.type = 1
            charaterB.value = colorList.get(2)
            list.add(charaterB)
        }
        // mac is set even when no field was set, so such a bean yields a command with an empty
        // character list.
        plcBean.mac = lightBean.deviceId
        plcBean.characters = list
        return plcBean
    }

    /**
     * Reads relay states from dp. If "00810100" is missing or empty, the device is treated as one
     * relay whose state sits under "67190100", the id relaySwitchControl writes. Otherwise the
     * text after the ':' in the third ';'-separated part of that string is read in pairs, one
     * panel per pair, in order.
     */
    fun getPanelStatus(bean: com.soltavel.smartfamilyapp.model.bean.device.DeviceDpBean): ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel> {

        val pannelList = ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel>()
        if (bean.dp?.getString("00810100").isNullOrEmpty()) {
            val pannel = com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel()
            // getInteger gives null for a missing key. Null and every value other than 0 fall
            // through to open, so only an explicit 0 reads as close.
            val operate = bean.dp?.getInteger("67190100")
            if (operate == 0) {
                pannel.relayState = "close"
            } else {
                pannel.relayState = "open"
            }
            pannelList.add(pannel)
            return pannelList


        } else {
            val statusString = bean.dp?.get("00810100").toString()
            // The string must have at least three ';'-separated parts, or the index throws
            // IndexOutOfBoundsException. That third part also needs a ':' for the next step.
            val statusSplit = statusString.split(";")[2]
            // Two characters per relay; an incomplete trailing pair is dropped
            val stats = statusSplit.split(":")[1].windowed(2, 2, false)
            for (i in stats.indices) {
                val pannel = com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel()
                pannel.deviceId = bean.deviceId
                // Only the pair "10" means close; every other pair, "00" included, means open.
                // Example: "x;y;z:1001" gives the pairs "10" and "01", so the list is close, then
                // open.
                if (stats[i] == "10") {
                    pannel.relayState = "close"
                } else {
                    pannel.relayState = "open"
                }
                pannelList.add(pannel)
            }
            return pannelList
        }
    }


    /**
     * Reads one relay per ';'-separated part of the "00810100" text, with each state written after
     * a ':'. Unlike getPanelStatus, the whole text after the colon is compared with "10" and is
     * not split into pairs.
     */
    fun getFourOpenStatus(bean: com.soltavel.smartfamilyapp.model.bean.device.DeviceDpBean): ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel> {
        val pannelList = ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel>()
        val statusList =
            bean.dp?.get("00810100").toString().split(";")
        for (i in statusList.indices) {
            // Stops at the first empty part, so "a:10;b:01;" gives two panels, close then open.
            // Any parts after an empty one are never read.
            if (statusList.get(i).isEmpty()) {
                break
            }
            // A part without ':' throws IndexOutOfBoundsException. Anything after a second ':' is
            // ignored, so "a:10:x" compares only "10".
            val stats = statusList[i].split(":")[1]
            val pannel = com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel()
            pannel.deviceId = bean.deviceId
            if (stats == "10") {
                pannel.relayState = "close"
            } else {
                pannel.relayState = "open"
            }
            pannelList.add(pannel)
        }
        return pannelList
    }


    /**
     * Uses the same pair decoding as the string branch of getPanelStatus. Here the status text is
     * the value of the first character in the report, and each panel takes bean.mac as its
     * deviceId.
     */
    fun getPanelUpStatus(bean: com.soltavel.smartfamilyapp.model.bean.device.DeviceUpStatsBean): ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel> {

        val pannelList = ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel>()
        // get(0) throws on an empty characters list. A null list or value gives the text "null",
        // which has no ';' and takes the early return below.
        val statusList = bean.characters?.get(0)?.value.toString().split(";")
        // A value with no ';' means there are no relay pairs to read, so the list is returned
        // empty.
        if (statusList.size == 1) {
            val status = bean.characters?.get(0)?.value.toString().split(",")
            if (status.isNotEmpty()) {
                val firstStatus = status[0]
            }
            return pannelList
        }
        // Two characters per relay; an incomplete trailing pair is dropped
        val stats = statusList.get(2).split(":")[1].windowed(2, 2, false)
        for (i in stats.indices) {
            val pannel = com.soltavel.smartfamilyapp.model.bean.device.MsgControlPanel()
            pannel.deviceId = bean.mac
            if (stats[i] == "10") {
                pannel.relayState = "close"
            } else {
                pannel.relayState = "open"
            }
            pannelList.add(pannel)
        }
        return pannelList
    }

    /**
     * Turns a full dp snapshot into a MsgControlLight, reading the ids formatLightPLC writes.
     * Operate, brightness, colorTemp and RGB are filled, and the five brightness channels fill
     * listOperate and listBrightNess slot by slot.
     */
    fun getLightStatus(bean: com.soltavel.smartfamilyapp.model.bean.device.DeviceDpBean): com.soltavel.smartfamilyapp.model.bean.device.MsgControlLight {

        val msgControlLight = com.soltavel.smartfamilyapp.model.bean.device.MsgControlLight()

        // Five slots match the most channels formatLightPLC writes, which it does for key count
        // "5".
        val keyList = arrayOfNulls<String>(5)
        val valueList = arrayOfNulls<String>(5)
        // getIntValue returns a plain Int, so this check fails only when dp is null. With dp
        // present, a missing key reads as 0 and operate becomes close.
        if (bean.dp?.getIntValue("01000100") != null) {
            msgControlLight.operate = if (bean.dp?.getIntValue("01000100") == 0) "close" else "open"
        }

        // This runs after the operate step so that a brightness above 0 overrides it. Example:
        // "01000100" at 0 with "07000400" at 40 yields operate "open" and brightness "40".
        if (bean.dp?.getIntValue("07000400") != null) {
            msgControlLight.brightness = (bean.dp?.getIntValue("07000400")).toString()
            if (bean.dp?.getIntValue("07000400")!! > 0) {
                msgControlLight.operate = "open"
            }
        }

        // Channels "07100400" to "07500400" fill slots 0 to 4 of both arrays. keyList holds the
        // raw level text and valueList holds the open/close state derived from it. An absent
        // channel reads as 0, so its slots hold "0" and "close".
        if (bean.dp?.getIntValue("07100400") != null) {
            val status1 = (bean.dp?.getIntValue("07100400")).toString()
            valueList[0] = if (status1 == "0") {
                "close"
            } else {
                "open"
            }
            keyList[0] = status1
        }
        if (bean.dp?.getIntValue("07200400") != null) {
            val status2 = (bean.dp?.getIntValue("07200400")).toString()
            valueList[1] = if (status2 == "0") {
                "close"
            } else {
                "open"
            }
            keyList[1] = status2
        }

        if (bean.dp?.getIntValue("07300400") != null) {
            val status3 = (bean.dp?.getIntValue("07300400")).toString()
            valueList[2] = if (status3 == "0") {
                "close"
            } else {
                "open"
            }
            keyList[2] = status3
        }

        if (bean.dp?.getIntValue("07400400") != null) {
            val status4 = (bean.dp?.getIntValue("07400400")).toString()
            valueList[3] = if (status4 == "0") {
                "close"
            } else {
                "open"
            }
            keyList[3] = status4
        }

        if (bean.dp?.getIntValue("07500400") != null) {
            val status5 = (bean.dp?.getIntValue("07500400")).toString()
            valueList[4] = if (status5 == "0") {
                "close"
            } else {
                "open"
            }
            keyList[4] = status5
        }

        // Unlike the checks above, getInteger gives null for a missing key, so colorTemp stays
        // unset when the snapshot has no colour temperature.
        if (bean.dp?.getInteger("09000D00") != null) {

            // This undoes formatLightPLC's scale. toInt truncates toward zero, so 2750 gives 13
            // (50 / 3.8 = 13.16) and a reading of 2600 gives -26.
            msgControlLight.colorTemp = (((bean.dp?.getIntValue("09000D00")!! - 2700) / 3.8).toInt()).toString()
        }
        val colorR = bean.dp?.getIntValue("05000700")
        val colorG = bean.dp?.getIntValue("05000800")
        val colorB = bean.dp?.getIntValue("05000900")
        // An absent colour channel reads as 0, so a light that reports no colour gets black.
        if (colorR != null && colorG != null && colorB != null) {
            msgControlLight.RGB = com.soltavel.smartfamilyapp.utils.RGBUtil.convertRGBtoHexColor(colorR, colorG, colorB)
        }

        // When dp itself is null, every slot of both arrays stays null, and operate, brightness
        // and RGB stay unset too.
        msgControlLight.listOperate = valueList
        msgControlLight.listBrightNess = keyList
        return msgControlLight
    }

    /**
     * Handles an up-status report by looking only at its first character, so a report carrying
     * several characters updates just one field. Every field that character does not touch stays
     * unset in the returned bean.
     */
    fun getLightStatus(bean: com.soltavel.smartfamilyapp.model.bean.device.DeviceUpStatsBean): com.soltavel.smartfamilyapp.model.bean.device.MsgControlLight {

        val msgControlLight = com.soltavel.smartfamilyapp.model.bean.device.MsgControlLight()

        // get(0) throws IndexOutOfBoundsException on an empty list. A null list skips the when and
        // returns an empty bean.
        val chara = bean.characters?.get(0)
        if (chara != null) {
            when (chara.id) {
                "09000D00" -> {
                    // Uses the same reverse scale as the dp version, but parses the text value
                    // first, so non-numeric text throws NumberFormatException. Any colour
                    // temperature report also marks the light open.
                    msgControlLight.colorTemp = (chara.value?.let { ((it.toInt() - 2700) / 3.8).toInt() }).toString()
                    msgControlLight.operate = "open"
                }
                "05000700" -> {
                    msgControlLight.operate = chara.value
                    msgControlLight.operate = "open"
                }
                "05000800" -> {
                    msgControlLight.operate = chara.value
                    msgControlLight.operate = "open"
                }
                "05000900" -> {
                    msgControlLight.operate = chara.value
                    msgControlLight.operate = "open"
                }
                "01000100" -> {
                    // The value is compared as text, so only the exact "0" is close; a value such
                    // as "00" counts as open.
                    msgControlLight.operate = if (chara.value != "0") "open" else "close"
                }
                "07000400" -> {
                    // Brightness is parsed and rendered again, so "040" becomes "40". Operate
                    // follows the raw text, so "0" reads as close and any other text as open.
                    msgControlLight.brightness = (chara.value?.toInt()).toString()
                    msgControlLight.operate = if (chara.value != "0") "open" else "close"
                }
                "07100400" -> {
                    val result = if (chara.value == "0") "close" else "open"
                    val light = (chara.value?.toInt()).toString()
                }
                "07200400" -> {
                    val result = if (chara.value == "0") "close" else "open"
                    val light = (chara.value?.toInt()).toString()
                }
                "07300400" -> {
                    val result = if (chara.value == "0") "close" else "open"
                    val light = (chara.value?.toInt()).toString()
                }
                "07400400" -> {
                    val result = if (chara.value == "0") "close" else "open"
                    val light = (chara.value?.toInt()).toString()
                }
                "07500400" -> {
                    val result = if (chara.value == "0") "close" else "open"
                    val light = (chara.value?.toInt()).toString()
                }
            }
        }
        return msgControlLight
    }

    /**
     * Maps the curtain's "13002200" reading to operate, where 0 is close and anything else is
     * open, and its "0B000F00" reading to percentage text.
     */
    fun getCurtainStatus(bean: com.soltavel.smartfamilyapp.model.bean.device.DeviceDpBean): com.soltavel.smartfamilyapp.model.bean.device.MsgControlCurtain {

        val curtainBean = com.soltavel.smartfamilyapp.model.bean.device.MsgControlCurtain()
        // As in getLightStatus, these checks fail only when dp is null. With dp present, a missing
        // key reads as 0, giving close and "0".
        if (bean.dp?.getIntValue("13002200") != null) {

            curtainBean.operate = if (bean.dp?.getIntValue("13002200") == 0) "close" else "open"
        }
        if (bean.dp?.getIntValue("0B000F00") != null) {
            curtainBean.percentage = (bean.dp?.getIntValue("0B000F00")).toString()
        }
        return curtainBean
    }


    /**
     * Reads only the first character of the report. An id other than the two curtain ids leaves
     * both fields unset.
     */
    fun getCurtainStatus(bean: com.soltavel.smartfamilyapp.model.bean.device.DeviceUpStatsBean): com.soltavel.smartfamilyapp.model.bean.device.MsgControlCurtain {

        val curtainBean = com.soltavel.smartfamilyapp.model.bean.device.MsgControlCurtain()
        val chara = bean.characters?.get(0)
        if (chara != null) {
            when (chara.id) {
                "13002200" -> {
                    curtainBean.operate = if (chara.value == "0") "close" else "open"
                }
                "0B000F00" -> {
                    // The value is parsed and rendered again, so "050" gives "50"; non-numeric
                    // text throws NumberFormatException.
                    curtainBean.percentage = (chara.value?.toInt()).toString()
                }
            }
        }
        return curtainBean
    }


    /**
     * Decodes a thermostat dp snapshot. Mode 0, 1 and 2 map to cold, hot and wind; fan speed 0 to
     * 3 maps to auto, low, middle and high. Any other number leaves that field unset. This speed
     * order differs from getTemp3In1Status, where 0 is low and 3 is auto.
     */
    fun getTempStatus(bean: com.soltavel.smartfamilyapp.model.bean.device.DeviceDpBean): com.soltavel.smartfamilyapp.model.bean.device.MsgControlTempCtrl {

        val tempBean = com.soltavel.smartfamilyapp.model.bean.device.MsgControlTempCtrl()
        if (bean.dp?.getIntValue("01000100") != null) {
            tempBean.operate =
                if (bean.dp?.getIntValue("01000100") == 0) "close" else "open"
        }
        if (bean.dp?.getIntValue("13002200") != null) {
            val mode = (bean.dp?.getIntValue("13002200")).toString()
            // The number is compared as text. Example: a mode of 3 matches no branch, so mode
            // stays null.
            when (mode) {
                "0" -> {
                    tempBean.mode = "cold"
                }

                "1" -> {
                    tempBean.mode = "hot"
                }

                "2" -> {
                    tempBean.mode = "wind"
                }
            }
        }
        if (bean.dp?.getIntValue("03002600") != null) {
            val speed = (bean.dp?.getIntValue("03002600")).toString()
            when (speed) {
                "0" -> {
                    tempBean.speed = "auto"
                }

                "1" -> {
                    tempBean.speed = "low"
                }

                "2" -> {
                    tempBean.speed = "middle"
                }

                "3" -> {
                    tempBean.speed = "high"
                }
            }
        }

        if (bean.dp?.getIntValue("11000F00") != null) {
            // The temperature is passed through as the integer's text, with no scaling.
            tempBean.temp = (bean.dp?.getIntValue("11000F00")).toString()
        }

        return tempBean
    }


    /**
     * Builds a one-item list holding one command for deviceMac that writes the relay state under
     * "67190100", the id getPanelStatus reads for a single relay. Only "open" gives 1; any other
     * stats text gives 0. Like formatLightPLC's operate value, it goes out as type 2.
     */
    fun relaySwitchControl(deviceMac: String, stats: String): ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc> {

        val plc = com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc()
        val character = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters()
        val characterList = ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters>()
        character.id = "67190100"
        character.type = 2
        character.value = if (stats == "open") 1 else 0
        characterList.add(character)
        plc.mac = deviceMac
        plc.characters = characterList

        val plcList = ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc>()
        plcList.add(plc)
        return plcList

    }


    /**
     * Decodes the three-in-one controller's dp snapshot into the fields controlTemp3In1 encodes,
     * using the same ids and numbers so that a decoded value encodes back to the same number.
     * Example: "01812600" at 3 decodes to airSpeed "auto", which controlTemp3In1 sends as 3.
     */
    fun getTemp3In1Status(bean: com.soltavel.smartfamilyapp.model.bean.device.DeviceDpBean): com.soltavel.smartfamilyapp.model.bean.device.MsgControlTempCtrl3In1 {
        val temp3In1Status = com.soltavel.smartfamilyapp.model.bean.device.MsgControlTempCtrl3In1()
        if (bean.dp?.getIntValue("01810100") != null) {
            temp3In1Status.operate = if (bean.dp?.getIntValue("01810100") == 0) "close" else "open"
        }
        if (bean.dp?.getIntValue("02810100") != null) {
            temp3In1Status.airOperate = if (bean.dp?.getIntValue("02810100") == 0) "close" else "open"
        }
        if (bean.dp?.getIntValue("03810100") != null) {
            temp3In1Status.floorOperate = if (bean.dp?.getIntValue("03810100") == 0) "close" else "open"
        }
        if (bean.dp?.getIntValue("01812200") != null) {
            val mode = (bean.dp?.getIntValue("01812200")).toString()
            when (mode) {
                "0" -> {
                    temp3In1Status.mode = "cold"
                }

                "1" -> {
                    temp3In1Status.mode = "hot"
                }

                "2" -> {
                    temp3In1Status.mode = "wind"
                }
            }
        }
        // The speed order here is 0 low, 1 middle, 2 high, 3 auto. It matches the encoder, whose
        // else branch sends auto as 3.
        if (bean.dp?.getIntValue("01812600") != null) {
            val speed = (bean.dp?.getIntValue("01812600")).toString()
            when (speed) {
                "0" -> {
                    temp3In1Status.airSpeed = "low"
                }

                "1" -> {
                    temp3In1Status.airSpeed = "middle"
                }

                "2" -> {
                    temp3In1Status.airSpeed = "high"
                }

                "3" -> {
                    temp3In1Status.airSpeed = "auto"
                }
            }
        }
        if (bean.dp?.getIntValue("02812600") != null) {
            val speed = (bean.dp?.getIntValue("02812600")).toString()
            when (speed) {
                "0" -> {
                    temp3In1Status.airNewSpeed = "low"
                }

                "1" -> {
                    temp3In1Status.airNewSpeed = "middle"
                }

                "2" -> {
                    temp3In1Status.airNewSpeed = "high"
                }

                "3" -> {
                    temp3In1Status.airNewSpeed = "auto"
                }
            }
        }
        if (bean.dp?.getIntValue("01810E00") != null) {
            // Temperatures stay integers here. controlTemp3In1 turns them into text and then
            // parses them back to the same integer.
            temp3In1Status.airTemp = bean.dp?.getIntValue("01810E00")
        }
        if (bean.dp?.getIntValue("03810E00") != null) {
            temp3In1Status.floorTemp = bean.dp?.getIntValue("03810E00")
        }

        return temp3In1Status
    }

    /**
     * Encodes exactly one setting from msg3In1 into a single command. The checks run in a fixed
     * order, and each non-null field overwrites operateStr and controlType, so the last set field
     * wins. Example: mode "hot" with airTemp 26 sends only 26 under "01810E00" and drops the mode.
     * To send several settings, call once per field.
     */
    fun controlTemp3In1(msg3In1: com.soltavel.smartfamilyapp.model.bean.device.MsgControlTempCtrl3In1): ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc> {

        var controlType: String
        val deviceId = msg3In1.deviceId

        var operateStr: String? = null
        if (msg3In1.operate != null) {
            operateStr = msg3In1.operate
            controlType = "tempSwitch"
        } else {
            // With operate null, controlType starts empty. If no later field is set either, no
            // branch below matches and the command goes out with an empty character list.
            controlType = ""
        }

        if (msg3In1.airOperate != null) {
            operateStr = msg3In1.airOperate
            controlType = "fanSwitch"
        }

        if (msg3In1.floorOperate != null) {
            operateStr = msg3In1.floorOperate
            controlType = "switchState"
        }

        if (msg3In1.mode != null) {
            operateStr = msg3In1.mode
            controlType = "tempMode"
        }

        if (msg3In1.airSpeed != null) {
            operateStr = msg3In1.airSpeed
            controlType = "tempSpeed"
        }


        if (msg3In1.airNewSpeed != null) {
            operateStr = msg3In1.airNewSpeed
            controlType = "supplyFanSpeed"
        }

        if (msg3In1.airTemp != null) {
            operateStr = msg3In1.airTemp.toString()
            controlType = "tempSet"
        }

        if (msg3In1.floorTemp != null) {
            operateStr = msg3In1.floorTemp.toString()
            controlType = "heatTempSet"
        }

        val characterList: ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters> = ArrayList()
        var character: com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters
        // Each branch adds one type 1 character. Speed and mode numbers match what
        // getTemp3In1Status decodes.
        when (controlType) {

            "swirchAll" -> {
                val operateType = if (operateStr == "open") 1 else 0
                character = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters(
                    "00810100", 1, operateType
                )
                characterList.add(character)
            }

            "tempSwitch" -> {
                // Any text other than "open" or "close", null included, becomes 2.
                val operateType = when (operateStr) {
                    "open" -> 1
                    "close" -> 0
                    else -> 2
                }
                character = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters(
                    "01810100", 1, operateType
                )
                characterList.add(character)
            }

            "fanSwitch" -> {
                val operateType = when (operateStr) {
                    "open" -> 1
                    "close" -> 0
                    else -> 2
                }
                character = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters(
                    "02810100", 1, operateType
                )
                characterList.add(character)
            }

            "switchState" -> {
                val operateType = when (operateStr) {
                    "open" -> 1
                    "close" -> 0
                    else -> 2
                }
                character = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters(
                    "03810100", 1, operateType
                )
                characterList.add(character)
            }

            "tempMode" -> {
                // cold as 0 and hot as 1 match getTemp3In1Status. Wind and any other text become
                // 2.
                val operateType = when (operateStr) {
                    "cold" -> 0
                    "hot" -> 1
                    else -> 2
                }

                character = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters(
                    "01812200", 1, operateType
                )
                characterList.add(character)
            }

            "tempSpeed" -> {
                // The else branch covers "auto" and any unknown text, and sends both as 3.
                val operateType = when (operateStr) {
                    "low" -> 0
                    "middle" -> 1
                    "high" -> 2
                    else -> 3
                }
                character = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters(
                    "01812600", 1, operateType
                )
                characterList.add(character)
            }

            "supplyFanSpeed" -> {
                val operateType = when (operateStr) {
                    "low" -> 0
                    "middle" -> 1
                    "high" -> 2
                    else -> 3
                }
                character = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters(
                    "02812600", 1, operateType
                )
                characterList.add(character)
            }

            "tempSet" -> {
                // operateStr holds airTemp's text here, so toInt recovers the same number.
                if (operateStr != null) {
                    character =
                        com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters("01810E00",
                            1,
                            operateStr.toInt())
                    characterList.add(character)
                }
            }

            "heatTempSet" -> {
                if (operateStr != null) {
                    character =
                        com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters("03810E00",
                            1,
                            operateStr.toInt())
                    characterList.add(character)
                }
            }

        }
        // Every path returns a one-item list, even when characterList is empty.
        val plc = com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc()
        plc.mac = deviceId
        plc.characters = characterList
        val plcList = ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc>()
        plcList.add(plc)

        return plcList
    }


    /**
     * Encodes one setting for a fresh-air unit. The last set field wins, in the order airOperate,
     * then airNewSpeed, then mode, so a mode beats a speed set in the same bean. The ids match
     * getAirNewStatus: the switch goes under "01000100", the mode under "00000102" and the speed
     * under "03002600".
     */
    fun controlAirNew(msg3In1: com.soltavel.smartfamilyapp.model.bean.device.MsgControlTempCtrl3In1): ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc> {

        var controlType: String
        val deviceId = msg3In1.deviceId

        var operateStr: String? = null
        if (msg3In1.airOperate != null) {
            operateStr = msg3In1.airOperate
            controlType = "tempSwitch"
        } else {
            controlType = ""
        }

        if (msg3In1.airNewSpeed != null) {
            operateStr = msg3In1.airNewSpeed
            controlType = "supplyFanSpeed"
        }

        if (msg3In1.mode != null) {
            operateStr = msg3In1.mode
            controlType = "mode"
        }



        val characterList: ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters> = ArrayList()
        var character: com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters
        when (controlType) {

            "tempSwitch" -> {
                val operateType = when (operateStr) {
                    "open" -> 1
                    "close" -> 0
                    else -> 2
                }
                character = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters(
                    "01000100", 1, operateType
                )
                characterList.add(character)
            }

            "mode" -> {
                // Only "cold" is 1; "hot" and any other text are 2, which getAirNewStatus decodes
                // as hot.
                val operateType = when (operateStr) {
                    "cold" -> 1
                    else -> 2
                }

                character = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters(
                    "00000102", 1, operateType
                )
                characterList.add(character)
            }

            "supplyFanSpeed" -> {
                // Uses the same speed numbers as getAirNewStatus: 0 low, 1 middle, 2 high, with
                // auto and unknown text as 3.
                val operateType = when (operateStr) {
                    "low" -> 0
                    "middle" -> 1
                    "high" -> 2
                    else -> 3
                }
                character = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters(
                    "03002600", 1, operateType
                )
                characterList.add(character)
            }

        }
        val plc = com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc()
        plc.mac = deviceId
        plc.characters = characterList
        val plcList = ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc>()
        plcList.add(plc)

        return plcList
    }


    /**
     * Reads airOperate, airNewSpeed and mode from a MsgControlTempCtrl3In1, with the last set
     * field winning, and wraps one command for its deviceId in a list.
     */
    fun controlMusic(msg3In1: com.soltavel.smartfamilyapp.model.bean.device.MsgControlTempCtrl3In1): ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc> {
        // Builds the same characters as controlAirNew
        var controlType: String
        val deviceId = msg3In1.deviceId

        var operateStr: String? = null
        if (msg3In1.airOperate != null) {
            operateStr = msg3In1.airOperate
            controlType = "tempSwitch"
        } else {
            controlType = ""
        }

        if (msg3In1.airNewSpeed != null) {
            operateStr = msg3In1.airNewSpeed
            controlType = "supplyFanSpeed"
        }

        if (msg3In1.mode != null) {
            operateStr = msg3In1.mode
            controlType = "mode"
        }

        val characterList: ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters> = ArrayList()
        var character: com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters
        when (controlType) {

            "tempSwitch" -> {
                val operateType = when (operateStr) {
                    "open" -> 1
                    "close" -> 0
                    else -> 2
                }
                character = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters(
                    "01000100", 1, operateType
                )
                characterList.add(character)
            }

            "mode" -> {
                // As in controlAirNew, "cold" is 1 and everything else is 2.
                val operateType = when (operateStr) {
                    "cold" -> 1
                    else -> 2
                }

                character = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters(
                    "00000102", 1, operateType
                )
                characterList.add(character)
            }

            "supplyFanSpeed" -> {
                val operateType = when (operateStr) {
                    "low" -> 0
                    "middle" -> 1
                    "high" -> 2
                    else -> 3
                }
                // This speed goes under the same id and numbers that getAirNewStatus reads.
                character = com.soltavel.smartfamilyapp.model.bean.device.MsgCharacters(
                    "03002600", 1, operateType
                )
                characterList.add(character)
            }

        }
        val plc = com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc()
        plc.mac = deviceId
        plc.characters = characterList
        val plcList = ArrayList<com.soltavel.smartfamilyapp.model.bean.device.MsgControlPlc>()
        plcList.add(plc)

        return plcList
    }


    /**
     * Reverses controlAirNew. "01000100" becomes airOperate, "00000102" at 1 or 2 becomes cold or
     * hot, and "03002600" at 0 to 3 becomes low, middle, high or auto.
     */
    fun getAirNewStatus(bean: com.soltavel.smartfamilyapp.model.bean.device.DeviceDpBean): com.soltavel.smartfamilyapp.model.bean.device.MsgControlTempCtrl3In1 {
        val temp3In1Status = com.soltavel.smartfamilyapp.model.bean.device.MsgControlTempCtrl3In1()
        if (bean.dp?.getIntValue("01000100") != null) {
            temp3In1Status.airOperate = if (bean.dp?.getIntValue("01000100") == 0) "close" else "open"
        }

        // With dp present, a missing mode key reads as 0. That matches neither branch, so mode
        // stays null.
        if (bean.dp?.getIntValue("00000102") != null) {
            val mode = (bean.dp?.getIntValue("00000102")).toString()
            when (mode) {
                "1" -> {
                    temp3In1Status.mode = "cold"
                }

                "2" -> {
                    temp3In1Status.mode = "hot"
                }
            }
        }

        if (bean.dp?.getIntValue("03002600") != null) {
            val speed = (bean.dp?.getIntValue("03002600")).toString()
            // Numbers outside 0 to 3 match no branch and leave airNewSpeed unset.
            when (speed) {
                "0" -> {
                    temp3In1Status.airNewSpeed = "low"
                }

                "1" -> {
                    temp3In1Status.airNewSpeed = "middle"
                }

                "2" -> {
                    temp3In1Status.airNewSpeed = "high"
                }

                "3" -> {
                    temp3In1Status.airNewSpeed = "auto"
                }
            }
        }
        return temp3In1Status
    }
}
