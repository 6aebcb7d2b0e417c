package com.soltavel.smartfamilyapp.model.bean

/**
 * 码库条目 (id、brandCn、model), 或发码器某端口已同步的码表 (irType、port、codeTableId、brandName)
 */
class RemoteControlBtBean(
    var id: String? = null,
    var brandCn: String? = null,
    var brandName: String? = null,
    var model: String? = null,
    var irType: String? = null,
    var port: String? = null,
    var codeTableId: String? = null
)
