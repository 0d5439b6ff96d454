/*
 * Create-or-edit screen for a turntable: a title plus up to six option fields. launch passes an id
 * extra: -1, the default, means a new turntable, and any other value loads that record through
 * TurnTableRepository for editing. Saving needs a non-blank title and at least two non-blank
 * options. It builds a TurnTableData with the passed id, or one above the current maximum, stores
 * it, marks it as the current id and closes the screen.
 */
package com.welterio.dorlarex.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import com.dorlarex.libui.ui.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.welterio.dorlarex.databinding.AuditActivityCreateNewTurntableBinding
import com.welterio.dorlarex.utils.TurnTableRepository

class AuditActivityCreateTurnTable : BaseActivity<AuditActivityCreateNewTurntableBinding>() {

    companion object {
        private const val EXTRA_TURNTABLE_ID = "extra_turntable_id"

        fun launch(context: Context, id: Int = -1) {
            val intent = Intent(context, AuditActivityCreateTurnTable::class.java).apply {
                putExtra(EXTRA_TURNTABLE_ID, id)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Lazy because intent can only be read once the activity exists; a missing extra also gives
     * -1.
     */
    private val turnTableId by lazy {
        intent.getIntExtra(EXTRA_TURNTABLE_ID, -1)
    }

    /**
     * 生成新的唯一ID
     */
    private fun generateNewId(): Int {
        val tables = TurnTableRepository.loadTables(this)
        // One more than the largest stored id, so gaps are not reused: ids 1 and 3 give 4.
        return if (tables.isEmpty()) 1 else tables.maxOf { it.id } + 1
    }

    /**
     * 获取选项列表并过滤空值
     */
    private fun getValidOptions(): List<String> {
        val optionInputs = listOf(
            binding.option1, binding.option2, binding.option3,
            binding.option4, binding.option5, binding.option6
        )
        // Blank fields are dropped and order is kept, so filling only fields 1 and 4 gives a
        // two-item list.
        return optionInputs.mapNotNull {
            val text = it.text.toString().trim()
            if (text.isNotEmpty()) text else null
        }
    }

    /**
     * 保存数据
     */
    private fun handleSave() {
        if (!validateInput()) {
            Toast.makeText(this, "请至少填写轮盘名称和两个选项", Toast.LENGTH_SHORT).show()
            return
        }

        val title = binding.titleInput.text.toString().trim()
        val validOptions = getValidOptions()
        // In edit mode the existing id is kept, so the repository receives the record under the
        // same id.
        val id = if (turnTableId == -1) generateNewId() else turnTableId

        TurnTableRepository.TurnTableData(
            name = title,
            options = validOptions,
            id = id
        ).let { data ->
            if (data.isValid()) {
                TurnTableRepository.saveTable(this, data)
                Toast.makeText(
                    this,
                    if (isEditMode()) "更新成功" else "保存成功",
                    Toast.LENGTH_SHORT
                ).show()

                // Runs only after saveTable, so the current id names the record just passed to the
                // repository.
                TurnTableRepository.setCurrentId(data.id)

                finish()


            } else {
                Toast.makeText(this, "保存失败，请检查输入", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 判断是否为编辑模式
     */
    private fun isEditMode() = turnTableId != -1

    /**
     * 加载已有数据（编辑模式）
     */
    private fun loadExistingData() {
        val data = TurnTableRepository.findById(this, turnTableId)
        if (data == null) {
            Toast.makeText(this, "未找到轮盘数据", Toast.LENGTH_SHORT).show()
            // An unknown id closes the screen rather than leaving an empty form that would save
            // under that id.
            finish()
            return
        }

        binding.titleInput.setText(data.name)
        listOf(
            binding.option1, binding.option2, binding.option3,
            binding.option4, binding.option5, binding.option6
        ).forEach { it.setText("") } // 清空默认选项

        // Options past the sixth have no field, so getOrNull skips them.
        data.options.forEachIndexed { index, option ->
            listOf(
                binding.option1, binding.option2,
                binding.option3, binding.option4,
                binding.option5, binding.option6
            ).getOrNull(index)?.setText(option)
        }
    }

    /**
     * 设置按钮点击事件
     */
    private fun setupClickListeners() {
        binding.backImg.setOnClickListener { finish() }
        binding.check.setOnClickListener { handleSave() }
    }

    /**
     * 设置文本输入监听
     */
    private fun setupTextWatchers() {
        // Attaches to the title and all six option fields, so every edit runs validateInput.
        listOf(
            binding.titleInput, binding.option1, binding.option2,
            binding.option3, binding.option4, binding.option5, binding.option6
        ).forEach { edittext ->
            edittext.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    validateInput()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    /**
     * 初始化界面
     */
    private fun setupUI() {
        binding.title.text = if (isEditMode()) "编辑轮盘" else "新建轮盘"
    }

    /**
     * 校验输入有效性
     */
    private fun validateInput(): Boolean {
        val title = binding.titleInput.text.toString().trim()
        val validOptions = getValidOptions()
        // Both rules must hold: a title with one option, or two options with a blank title, is
        // rejected.
        return title.isNotEmpty() && validOptions.size >= 2
    }

    override fun init() {
        ImmersionBar.with(this@AuditActivityCreateTurnTable).init()
        setupUI()
        setupClickListeners()
        setupTextWatchers()
        // Runs after the watchers are attached, so the setText calls in loadExistingData also pass
        // through them.
        if (isEditMode()) loadExistingData()
    }

    override fun getVB(): AuditActivityCreateNewTurntableBinding {
        return AuditActivityCreateNewTurntableBinding.inflate(layoutInflater)
    }

}
