/*
 * Gson model of a flow of modules, with a start value and a version. deserialize registers
 * BaseModuleGsonAdapter for BaseModule, so each entry in modules is read through that adapter.
 * getMissingStateFlow builds a placeholder flow holding a single MissingModule that carries an
 * error message, and logs that message as an error.
 */
package net.symetra.mobile.droid.model

import com.lorvavo.flexilogger.FlexiLog
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmStatic

import net.symetra.mobile.droid.App
import net.symetra.mobile.droid.exception.MissingFlowException
import net.symetra.mobile.droid.helper.gson.BaseModuleGsonAdapter
import net.symetra.mobile.droid.model.module.BaseModule
import net.symetra.mobile.droid.model.module.MissingModule

class DynamicFlow {
  @SerializedName("id") var id: Int = 0
  @SerializedName("start") var start: Int = 0
  @SerializedName("version") var version: Int = 0
  @SerializedName("modules") var modules: MutableList<BaseModule<*, *>> = ArrayList()

  companion object {
    @JvmStatic
    fun getMissingStateFlow(currentFlow: DynamicFlow?, expectedKey: Int): DynamicFlow {
      // For expected key 7 after flow 3, the message lines are "Missing Flow", "Expected Key: 7"
      // and "Previous Key: 3".
      var message = "Missing Flow\nExpected Key: $expectedKey"
      if (currentFlow != null) {
        message += "\nPrevious Key: " + currentFlow.id
      }

      val flow = DynamicFlow()
      // start is set to 1, the same number given to the MissingModule below.
      flow.start = 1
      flow.modules.add(MissingModule(1, message))
      App.Log.e("DynamicFlow", message, MissingFlowException(message))

      return flow
    }

    @JvmStatic
    fun deserialize(json: String): DynamicFlow {
      return GsonBuilder().run {
        registerTypeAdapter(BaseModule::class.java, BaseModuleGsonAdapter())
        create().fromJson(json, DynamicFlow::class.java)
      }
    }
  }
}
