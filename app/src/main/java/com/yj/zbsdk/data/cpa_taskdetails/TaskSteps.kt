package com.yj.zbsdk.data.cpa_taskdetails

/** One step of a task: its text, with a link or an image path. */
class TaskSteps {
    var step: Int = 0
    var text: String = ""
    var link: String = ""
    var img: String = ""
}
