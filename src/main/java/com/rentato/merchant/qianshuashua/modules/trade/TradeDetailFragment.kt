/*
 * Shows the detail page of one trade and manages its proof images. The TradeRecord passed in the
 * arguments is read in initData, and initView shows its amount and requests its details. The
 * tradeDetails observer then builds label/value rows chosen by the dot-separated transCode and,
 * for a successful trade, requests the proof list. updateProofList fills a grid header holding the
 * proofs plus an add tile, which opens a camera/gallery popup or an image preview. Picked images
 * are uploaded through the view model, and the status and codeMessageBean observers reload the
 * proofs using transOrderNo, which is only set once the details have loaded.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.broadcast.BroadcastAction
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureParameterStyle
import com.rentato.merchant.qianshuashua.BR
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.app.App
import com.rentato.merchant.qianshuashua.base.BaseFragment
import com.rentato.merchant.qianshuashua.databinding.FragmentTradeDetailBinding
import com.rentato.merchant.qianshuashua.dialog.PhotoPopupWindow
import com.rentato.merchant.qianshuashua.modules.trade.bean.TradeListBean
import com.rentato.merchant.qianshuashua.modules.trade.data.TradeRecord
import com.rentato.merchant.qianshuashua.modules.trade.view_model.TradeDetailViewModel
import com.rentato.merchant.qianshuashua.network.parseState
import com.rentato.merchant.qianshuashua.utils.Constant
import com.rentato.merchant.qianshuashua.utils.GlideEngine
import com.rentato.merchant.qianshuashua.utils.GridViewCreamAdapter
import com.rentato.merchant.qianshuashua.utils.StringUtils
import java.io.File

class TradeDetailFragment :
    BaseFragment<FragmentTradeDetailBinding, TradeDetailViewModel>(),    PhotoPopupWindow.OnItemClickListener {
    /**
     * Created on the first proof list result; its null state is how updateProofList tells the
     * first call from later ones.
     */
    private var gridViewCreamAdapter: GridViewCreamAdapter?=null
    /**
     * Shared by reference with gridViewCreamAdapter, so it is mutated in place rather than
     * reassigned. When fewer than five proofs exist, index 0 holds a placeholder with id 0 that
     * acts as the add tile.
     */
    lateinit var listData: ArrayList<TradeListBean>
    /**
     * Registered in initView and unregistered in onDestroy, so both calls use the same instance.
     */
    lateinit var deleteReceiver: BroadcastReceiver
    //图片选择相关参数
    private val chooseMode = PictureMimeType.ofAll()//图片、视频、音频选择
    private var themeId = R.style.picture_default_style
    /**
     * Index into listData, placeholder included, of the last previewed proof; DeleteBroadReceiver
     * deletes the entry at this index.
     */
    var currentPosition = 0
    // 上传凭证弹出框
    lateinit var popupWindow: PhotoPopupWindow
    private lateinit var entityData: TradeRecord
    /**
     * Both codes come from the loaded details. transOrderNo stays uninitialized until the
     * tradeDetails observer succeeds, and every reload and upload that reads it depends on that
     * having happened.
     */
    lateinit var transCode:String
    lateinit var transOrderNo:String

    /**
     * Rebuilt on each successful details result; updateProofList adds the proof header to it, so
     * details must arrive before the first proof list.
     */
    private lateinit var mAdapter: LabelValueAdapter

    override fun initVariableId(): Int = BR.viewModel
    override fun getLayoutId(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int =
        R.layout.fragment_trade_detail

    /**
     * Expects the arguments to carry a serialized TradeRecord under the key "entity"; the rest of
     * the fragment reads entityData without checks.
     */
    override fun initData() {
        // 数据对象
        arguments?.let {
            entityData = it.getSerializable("entity") as TradeRecord
        }
        com.wzq.mvvmsmart.utils.KLog.d(entityData)
    }


    override fun initView() {
        binding.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
        // Amounts arrive in hundredths, so an amount of 12345 becomes 123.45 before
        // StringUtils.formatMoney formats it.
        binding.amtText.text = StringUtils.formatMoney((entityData.amount.toDouble()/100).toString())
        transCode = entityData.transCode
        // transCode is split on dots: "wechat.refund" gives [wechat, refund], and a code without a
        // dot becomes a one-element list.
        var transCodeList = if(transCode.contains(".")) transCode.split(".") as MutableList<String> else mutableListOf(transCode)
        viewModel.getTradeDetails(entityData, transCodeList)
        deleteReceiver =  DeleteBroadReceiver()
        // Listens for the delete action that the picture preview broadcasts; see
        // DeleteBroadReceiver.
        BroadcastManager.getInstance(requireContext())
            .registerReceiver(deleteReceiver, BroadcastAction.ACTION_DELETE_PREVIEW_POSITION)

    }


    /**
     * Sets the fixed title, hides the right icon and makes the back icon navigate up one
     * destination.
     */
    override fun initTitle() {
        binding.title.tvTitle.text = "交易详情"

        binding.title.ivRight.visibility = View.GONE
        binding.title.ivBack.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observeUiState()
        //创建新的列表
        listData =  ArrayList<TradeListBean>()
        viewModel.status.observe(this, Observer {
            // Reloads the proofs when the status equals Constant.updateIdentityPicture and
            // viewModel.upfile is set; transOrderNo must already be assigned by the details
            // observer.
            if (it == Constant.updateIdentityPicture && viewModel.upfile != null) {
                viewModel.getTradeList(
                    App.getUserBean().memberNo,
                    transOrderNo
                )
            }

        })
        // 观察ui的变化
        viewModel.tradeDetails.observe(this, Observer {
            parseState(this,it,{
                // Stores the codes from the response; later reloads and uploads read transOrderNo
                // from here.
                transCode=it.transCode
                transOrderNo=it.transOrderNo

                val list = ArrayList<Map<String, Any>>()

                list.add(createLabelValueMap("交易类型",
                    if (StringUtils.isEmpty(it.transName)) "" else it.transName
                ))

                // Branches on the first and last segments. "alipay.pay" takes the wechat/alipay
                // branch, and any code ending in "refund" takes the refund branch. A bare "posp"
                // matches the posp branch because its first and last segments are the same. Codes
                // matching none keep only the 交易类型 row.
                var transCodeList = if(transCode.contains(".")) transCode.split(".") else mutableListOf(transCode)
                if((transCodeList.first() == "wechat" || transCodeList.first() == "alipay")  && transCodeList.last()!="refund") {
                    // wechat alipay
                    list.add(createLabelValueMap("交易流水号",
                        if (StringUtils.isEmpty(it.serialNo)) "" else it.serialNo
                    ))
                    list.add(createLabelValueMap("交易单号",
                        if (StringUtils.isEmpty(it.transOrderNo)) "" else it.transOrderNo
                    ))
                    // The time row is added only for an 8-digit date and a 6-digit time: 20180125
                    // and 005642 become 2018/01/25 00:56:42. Any other length omits the row.
                    if (it.transDate.length == "20180125".length && it.transTime.length == "005642".length ) {
                        val transDate = it.transDate.substring(0, 4) + "/" + it.transDate.substring(4, 6) + "/" + it.transDate.substring(6, 8) +
                                    " " +it.transTime.substring(0, 2) + ":" + it.transTime.substring(2, 4) + ":" + it.transTime.substring(4, 6)
                        list.add(createLabelValueMap("交易时间", transDate))
                    }
                    list.add(createLabelValueMap("交易状态",
                        if ( StringUtils.isEmpty(it.statusName)) "" else it.statusName
                        ))
                    list.add(createLabelValueMap("终端编号",
                        if (StringUtils.isEmpty(it.terminalNo)) "" else it.terminalNo
                        ))
                    list.add(createLabelValueMap("备注",
                        if (StringUtils.isEmpty(it.remark)) "" else it.remark
                        ))
                    // feeAmount is always converted. The fee fields below show an empty value when
                    // blank and otherwise divide by 100, like the amount.
                    list.add(createLabelValueMap("总手续费",
                        StringUtils.formatMoney((it.feeAmount.toDouble()/100).toString())
                        ))
                    list.add(createLabelValueMap("交易手续",
                        if (StringUtils.isEmpty(it.t1FeeAmount)) "" else StringUtils.formatMoney((it.t1FeeAmount.toDouble()/100).toString())
                        ))

                    list.add(createLabelValueMap("D0垫支手续费",
                        if (StringUtils.isEmpty(it.d0FeeAmount)) "" else   StringUtils.formatMoney((it.d0FeeAmount.toDouble()/100).toString())
                        ))

                    list.add(createLabelValueMap("D0单笔手续费",
                        if (StringUtils.isEmpty(it.d0SingleAmount)) "" else StringUtils.formatMoney((it.d0SingleAmount.toDouble()/100).toString())
                            ))

                    list.add(createLabelValueMap("其他费用",
                        if ( StringUtils.isEmpty(it.marketingAmount)) "" else  StringUtils.formatMoney((it.marketingAmount.toDouble()/100).toString())
                        ))

                    list.add(createLabelValueMap("结算类型",
                        if (StringUtils.isEmpty(it.settlePeriod)) "" else it.settlePeriod
                        ))

                    // The settlement status SOME is shown as 部分清算; other values pass through
                    // unchanged.
                    list.add(createLabelValueMap("结算状态",
                        if (StringUtils.isEmpty(it.settleStatus)) "" else if(it.settleStatus=="SOME") "部分清算" else it.settleStatus
                        ))

                } else if(transCodeList.last() == "refund"){

                    // 退货
                    list.add(createLabelValueMap("交易流水号",
                        if (StringUtils.isEmpty(it.serialNo)) "" else it.serialNo
                    ))
                    list.add(createLabelValueMap("交易单号",
                        if (StringUtils.isEmpty(it.transOrderNo)) "" else it.transOrderNo
                    ))
                    if (it.transDate.length == "20180125".length && it.transTime.length == "005642".length ) {
                        val transDate = it.transDate.substring(0, 4) + "/" + it.transDate.substring(4, 6) + "/" + it.transDate.substring(6, 8) +
                                " " +it.transTime.substring(0, 2) + ":" + it.transTime.substring(2, 4) + ":" + it.transTime.substring(4, 6)
                        list.add(createLabelValueMap("交易时间", transDate))
                    }
                    // Refund rows stop at the status; no terminal, fee or settlement rows are
                    // shown for refunds.
                    list.add(createLabelValueMap("交易状态",
                        if ( StringUtils.isEmpty(it.statusName)) "" else it.statusName
                    ))

                } else if (transCodeList.first() == "posp" && transCodeList.last()!="refund") {
                    // A blank account type leaves the flag empty; C is shown as credit card and
                    // every other value as debit card.
                    if(it.externalAccountType.isNullOrEmpty()){
                        list.add(createLabelValueMap("借贷标志",""))
                    } else {
                        list.add(createLabelValueMap("借贷标志",
                            if (it.externalAccountType == "C") "贷记卡"  else "借记卡"
                        ))
                    }
                    // Entry mode appears only in the posp branch.
                    list.add(createLabelValueMap("交易方式",
                        if (StringUtils.isEmpty(it.entryMode)) "" else it.entryMode
                    ))
                    list.add(createLabelValueMap("卡号",
                        if (StringUtils.isEmpty(it.externalAccountNo)) "" else it.externalAccountNo
                    ))
                    list.add(createLabelValueMap("交易流水号",
                        if (StringUtils.isEmpty(it.serialNo)) "" else it.serialNo
                    ))
                    // The authorization code row is added only for transactions named 预授权, placed
                    // before the order number.
                    if(it.transName == "预授权"){
                        list.add(createLabelValueMap("授权码",
                            if (StringUtils.isEmpty(it.authCode)) "" else it.authCode
                        ))
                    }
                    list.add(createLabelValueMap("交易单号",
                        if (StringUtils.isEmpty(it.transOrderNo)) "" else it.transOrderNo
                    ))
                    if (it.transDate.length == "20180125".length && it.transTime.length == "005642".length ) {
                        val transDate = it.transDate.substring(0, 4) + "/" + it.transDate.substring(4, 6) + "/" + it.transDate.substring(6, 8) +
                                    " " +it.transTime.substring(0, 2) + ":" + it.transTime.substring(2, 4) + ":" + it.transTime.substring(4, 6)
                        list.add(createLabelValueMap("交易时间", transDate))
                    }

                    list.add(createLabelValueMap("交易状态",
                        if (StringUtils.isEmpty(it.statusName)) "" else it.statusName
                    ))
                    list.add(createLabelValueMap("终端编号",
                        if (StringUtils.isEmpty(it.terminalNo)) "" else it.terminalNo
                    ))
                    list.add(createLabelValueMap("总手续费",
                        StringUtils.formatMoney((it.feeAmount.toDouble()/100).toString())
                          ))
                    list.add(createLabelValueMap("交易手续",
                        if (StringUtils.isEmpty(it.t1FeeAmount)) "" else StringUtils.formatMoney((it.t1FeeAmount.toDouble()/100).toString())
                        ))

                    list.add(createLabelValueMap("D0垫支手续费",
                        if (StringUtils.isEmpty(it.d0FeeAmount)) "" else StringUtils.formatMoney((it.d0FeeAmount.toDouble()/100).toString())
                        ))

                    list.add(createLabelValueMap("D0单笔手续费",
                        if (StringUtils.isEmpty(it.d0SingleAmount)) "" else StringUtils.formatMoney((it.d0SingleAmount.toDouble()/100).toString())
                        ))

                    list.add(createLabelValueMap("其他费用",
                        if ( StringUtils.isEmpty(it.marketingAmount)) "" else StringUtils.formatMoney((it.marketingAmount.toDouble()/100).toString())
                       ))

                    list.add(createLabelValueMap("结算类型",
                        if (StringUtils.isEmpty(it.settlePeriod)) "" else it.settlePeriod
                        ))

                    list.add(createLabelValueMap("结算状态",
                        if (StringUtils.isEmpty(it.settleStatus)) "" else if(it.settleStatus=="SOME") "部分清算" else it.settleStatus
                        ))
                } else if (transCodeList.first() == "unionpay" && transCodeList.last()!="refund") {

                    // Same rows as the posp branch, except there is no 交易方式 row and a 备注 row
                    // follows the terminal number.
                    if(it.externalAccountType.isNullOrEmpty()){
                        list.add(createLabelValueMap("借贷标志",""))
                    } else {
                        list.add(createLabelValueMap("借贷标志",
                            if (it.externalAccountType == "C") "贷记卡"  else "借记卡"
                        ))
                    }
                    list.add(createLabelValueMap("卡号",
                        if (StringUtils.isEmpty(it.externalAccountNo)) "" else it.externalAccountNo
                    ))
                    list.add(createLabelValueMap("交易流水号",
                        if (StringUtils.isEmpty(it.serialNo)) "" else it.serialNo
                    ))
                    if(it.transName == "预授权"){
                        list.add(createLabelValueMap("授权码",
                            if (StringUtils.isEmpty(it.authCode)) "" else it.authCode
                        ))
                    }
                    list.add(createLabelValueMap("交易单号",
                        if (StringUtils.isEmpty(it.transOrderNo)) "" else it.transOrderNo
                    ))
                    if (it.transDate.length == "20180125".length && it.transTime.length == "005642".length ) {
                        val transDate = it.transDate.substring(0, 4) + "/" + it.transDate.substring(4, 6) + "/" + it.transDate.substring(6, 8) +
                                    " " +it.transTime.substring(0, 2) + ":" + it.transTime.substring(2, 4) + ":" + it.transTime.substring(4, 6)
                        list.add(createLabelValueMap("交易时间", transDate))
                    }

                    list.add(createLabelValueMap("交易状态",
                        if (StringUtils.isEmpty(it.statusName)) "" else it.statusName
                        ))
                    list.add(createLabelValueMap("终端编号",
                        if (StringUtils.isEmpty(it.terminalNo)) "" else it.terminalNo
                        ))
                    list.add(createLabelValueMap("备注",
                        if (StringUtils.isEmpty(it.remark)) "" else it.remark
                        ))
                    list.add(createLabelValueMap("总手续费",
                        StringUtils.formatMoney((it.feeAmount.toDouble()/100).toString())
                        ))
                    list.add(createLabelValueMap("交易手续",
                        if (StringUtils.isEmpty(it.t1FeeAmount)) "" else StringUtils.formatMoney((it.t1FeeAmount.toDouble()/100).toString())
                        ))

                    list.add(createLabelValueMap("D0垫支手续费",
                        if (StringUtils.isEmpty(it.d0FeeAmount)) "" else StringUtils.formatMoney((it.d0FeeAmount.toDouble()/100).toString())
                        ))

                    list.add(createLabelValueMap("D0单笔手续费",
                        if (StringUtils.isEmpty(it.d0SingleAmount)) "" else StringUtils.formatMoney((it.d0SingleAmount.toDouble()/100).toString())
                        ))

                    list.add(createLabelValueMap("其他费用",
                        if ( StringUtils.isEmpty(it.marketingAmount)) "" else StringUtils.formatMoney((it.marketingAmount.toDouble()/100).toString())
                        ))

                    list.add(createLabelValueMap("结算类型",
                        if (StringUtils.isEmpty(it.settlePeriod)) "" else it.settlePeriod
                        ))

                    list.add(createLabelValueMap("结算状态",
                        if (StringUtils.isEmpty(it.settleStatus)) "" else if(it.settleStatus=="SOME") "部分清算" else it.settleStatus
                        ))

                }
                // A new adapter replaces any earlier one on each result, so the rows always match
                // the latest details.
                mAdapter = LabelValueAdapter(R.layout.activity_listview_key_value_item, list)
                binding.adapter = mAdapter

                // Proofs are requested only for the status 交易成功, so other trades never show the
                // proof grid.
                if(!StringUtils.isEmpty(it.statusName)){
                    if(it.statusName =="交易成功"){
                        viewModel.getTradeList(
                            App.getUserBean().memberNo,
                            it.transOrderNo
                        )
                    }
                }
            })

        })

        // 观察ui的变化
        viewModel.tradeList.observe(this, Observer {
            // A failed load still calls updateProofList, with an empty list, so the grid shows
            // just the add tile.
            parseState(this,it,{
                updateProofList(it)
            },{
                updateProofList(ArrayList())
            })

        })

        // Only the fourth callback does any work: it reloads the proof list for the current
        // transOrderNo.
        viewModel.codeMessageBean.observe(this, Observer {
            parseState(this,it,{
            },{
            },{
            },{
                viewModel.getTradeList(
                    App.getUserBean().memberNo,
                    transOrderNo
                )
            })

        })
    }

    /**
     * Called for every proof list result. The first call inflates the proof header into mAdapter,
     * fills listData, and creates the grid adapter and the popup. Later calls refill listData in
     * place and notify the adapter. In both paths, fewer than five proofs put the add placeholder
     * at index 0: three proofs give four tiles, while five proofs give five tiles and no add tile.
     */
    fun updateProofList(it: ArrayList<TradeListBean>) {
        if(gridViewCreamAdapter==null){
            val gvHeader = layoutInflater.inflate(R.layout.proof_message_view, null)
            mAdapter.addHeaderView(gvHeader)

            val gridView = gvHeader.findViewById(R.id.gv_cream) as GridView
            listData.addAll(it)
            //添加一个添加图标
            if((listData.size)<5){
                val proof3 =
                    TradeListBean(0, "", "")
                // The placeholder goes first, so the add tile is always the first grid cell.
                listData.add(0, proof3)
            }

            gridViewCreamAdapter = GridViewCreamAdapter(requireContext(), listData)
            gridView.adapter = gridViewCreamAdapter

            popupWindow = PhotoPopupWindow(requireContext()!!)
        } else {
            // Cleared rather than replaced because the grid adapter holds this same list.
            listData.clear()
            if(it.size<5){
                listData.add(
                    TradeListBean(0, "", "")
                )
                listData.addAll(it)
            } else {
                listData.addAll(it)
            }
            gridViewCreamAdapter!!.notifyDataSetChanged()

        }

        // Both listeners are set again on every call, replacing the earlier ones with equivalent
        // handlers.
        popupWindow.setOnItemClickListener(this)

        gridViewCreamAdapter!!.setOnClickListener(object :
            com.rentato.merchant.qianshuashua.utils.OnClickListener {
            override fun onItemClick(position: Int) {

                // An id of 0 at index 0 marks the placeholder. Tapping it opens the popup under
                // the amount row, and other tiles preview their image. The size check holds
                // whenever the placeholder exists, since it is only added for at most four proofs.
                if (listData[0].id == 0L) {
                    if (position == 0 && listData.size < 6) {

                        popupWindow.showAsDropDown(binding.amtLinear)
                    } else {
                        currentPosition = position
                        // The preview URL is Constant.myMessageImageUrl followed by the proof's
                        // downloadToken.
                        previewImage(Constant.myMessageImageUrl + listData.get(position).downloadToken)
                    }
                } else {
                    // Without a placeholder, every tile previews its image and records its index
                    // for deletion.
                    currentPosition = position
                    previewImage(Constant.myMessageImageUrl + listData.get(position).downloadToken)
                }
            }
        })
    }

    /**
     * Handles the popup choices: 0 opens the camera and 1 opens a single-select gallery. Both
     * return through onActivityResult with PictureConfig.CHOOSE_REQUEST, and the popup is
     * dismissed for any position.
     */
    override fun onItemClick(position: Int) {
        when (position) {
            0 -> {
                PictureSelector.create(this) //相机功能入口
                    .openCamera(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .isUseCustomCamera(false)//是否开启自定义相机
                    .isCamera(false)
                    .theme(themeId)
                    .enableCrop(false)
                    .withAspectRatio(3, 2)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }


            1 -> {
                PictureSelector.create(this) //选图功能入口
                    .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .theme(R.style.picture_default_style)
                    .minSelectNum(1)
                    .imageSpanCount(3)//每行显示个数
                    .selectionMode(PictureConfig.SINGLE)// 单选或是多选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                    .isCamera(true)
                    .enableCrop(false)// 是否裁剪
                    .withAspectRatio(3, 2)
                    .forResult(PictureConfig.CHOOSE_REQUEST)  //结果回调onActivityResult code

            }

        }
        popupWindow.dismiss()
    }

    override  fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver from initView, using the same action it was registered with.
        BroadcastManager.getInstance(requireContext()).unregisterReceiver(
            deleteReceiver,
            BroadcastAction.ACTION_DELETE_PREVIEW_POSITION
        )
    }


    /**
     * Opens the library's external preview on a one-item list holding the remote URL, starting at
     * index 0.
     */
    fun previewImage(url: String){
        val pictureParameterStyle = PictureParameterStyle()
        pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true
        val selectList = ArrayList<LocalMedia>()
        var localMedia = LocalMedia().apply { path = url; duration = 1000; chooseModel = PictureMimeType.ofImage() }
        selectList.add(localMedia)
        PictureSelector.create(requireActivity())
            .themeStyle(R.style.picture_default_style) // xml设置主题
            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
            .setPictureStyle(pictureParameterStyle)
            .openExternalPreview(0, selectList)
    }


    /**
     * Handles the preview's delete broadcast by asking the view model to delete the proof at
     * currentPosition. The preview list holds a single item, so the grid entry is taken from
     * currentPosition, which the tap that opened the preview set.
     */
    inner class DeleteBroadReceiver : BroadcastReceiver()
    {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                intent.getIntExtra("position", 0)
                viewModel.deleteTradePic(
                    listData[currentPosition].id

                )
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful picture results are handled. The first selection's realPath is
        // preferred, then its path; with neither, nothing is uploaded.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // 图片选择结果回调
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    var imagePath = ""
                    if (selectList[0].realPath == null) {
                        if (selectList[0].path != null) {
                            imagePath = selectList[0].path
                        } else {
                            return
                        }
                    } else {
                        imagePath = selectList[0].realPath
                    }
                    if (selectList.size > 0) {
                        // Uploads the chosen file against the current transOrderNo.
                        viewModel.uploadTransReceipt(File(imagePath),this.transOrderNo)
                    }
                }

            }
        }
    }


    /**
     * Builds one row for LabelValueAdapter under the keys label and value.
     */
    fun createLabelValueMap(label: String, value: String): Map<String, Any> {
        val map = HashMap<String, Any>()
        map["label"] = label
        map["value"] = value
        return map
    }
}
