/*
 * Links a policy id, non-null condition and optional scene actions.
 */
package com.soltavel.smartfamilyapp.model.bean.smart

import java.util.ArrayList

class MsgPolicy(
    var policyId: String? = null,
    var condition: ConditionBean = ConditionBean(),
    var action: ArrayList<MsgScene>? = null
)
