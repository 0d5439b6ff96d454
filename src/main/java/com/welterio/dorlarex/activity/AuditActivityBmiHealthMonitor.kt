/*
 * BMI calculator screen. On tap it reads height in centimetres and weight, computes BMI rounded to
 * one decimal, and shows the value with a category label chosen from fixed cut-offs.
 */
package com.welterio.dorlarex.activity

import com.dorlarex.libui.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.welterio.dorlarex.databinding.AuditActivityBmiHealthMonitorBinding
import kotlin.math.pow
import kotlin.math.round

class AuditActivityBmiHealthMonitor : BaseActivity<AuditActivityBmiHealthMonitorBinding>() {


    private fun calculateBMI(height: Double, weight: Double): Double {
        // Height is divided by 100 to get metres; for example, 170 and 65 give 65 / 2.89 =
        // 22.49..., which is rounded to 22.5.
        val bmi = weight / (height / 100).pow(2)
        return round(bmi * 10) / 10 // 保留一位小数

    }

    // 分类BMI
    private fun getBMICategory(bmi: Double): String {
        // Bands are checked in order, so each upper bound is exclusive: 18.5 falls in the second
        // band, 24.0 in the third, and 22.5 in the second.
        return when {
            bmi < 18.5 -> "偏瘦"
            bmi < 24.0 -> "正常"
            bmi < 28.0 -> "过重"
            else -> "肥胖"
        }
    }

    override fun init() {
        ImmersionBar.with(this@AuditActivityBmiHealthMonitor).init()

        binding.backImg.setOnClickListener {
            finish()
        }

        // 设置计算按钮点击事件
        binding.btnCalcBmi.setOnClickListener {
            // 获取用户输入的身高和体重
            val height =
                binding.edtHeight.text.toString().toDoubleOrNull()
            val weight =
                binding.edtWeight.text.toString().toDoubleOrNull()

            // 检查输入是否有效
            if (height != null && weight != null && height > 0) {
                // 计算BMI
                val bmi = calculateBMI(height, weight)
                // 获取BMI分类
                val category = getBMICategory(bmi)

                // 显示结果
                binding.tvBmiResult.text = bmi.toString()
                binding.tvCategory.text = category
            }

        }
    }

    override fun getVB(): AuditActivityBmiHealthMonitorBinding {
        return AuditActivityBmiHealthMonitorBinding.inflate(layoutInflater)
    }

}
