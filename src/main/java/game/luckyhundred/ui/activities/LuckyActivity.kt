/*
 * Runs one betting screen of the hundred-number game. The player picks a coin value and taps cells
 * in a 120-cell grid, or uses the two bulk-bet dialogs, then submits the amount on each cell to
 * the server. Round state comes from getLastStatus, which for game 145 starts a CountDownTimer
 * from the server's remaining seconds. The last five seconds of that timer lock betting, and when
 * it finishes it either waits for a win to be collected or calls newGame. newGame, an accepted bet
 * and a collected win all reset the local bets and call getLastStatus again, so every round goes
 * through that reply. totalPoints and bettingAmount change together in updateAmount, and
 * bettingModels is the one list that the grid, the submitted string and the printed slip all read.
 */
package game.luckyhundred.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import game.luckyhundred.R
import game.luckyhundred.data.models.BettingModel
import game.luckyhundred.data.request.BetRequest
import game.luckyhundred.data.request.LastStatusRequest
import game.luckyhundred.data.request.WinningRequest
import game.luckyhundred.data.response.BaseResponseModel
import game.luckyhundred.data.response.BetResponseModel
import game.luckyhundred.data.response.LastStatusResponse
import game.luckyhundred.databinding.ActivityLuckyBinding
import game.luckyhundred.network.ApiClient
import game.luckyhundred.network.ApiService
import game.luckyhundred.ui.adapters.BettingAdapter
import game.luckyhundred.ui.dialogs.CmDialog
import game.luckyhundred.ui.dialogs.JmDialog
import game.luckyhundred.ui.dialogs.NumberOpenDialog
import game.luckyhundred.ui.dialogs.WinningDialog
import game.luckyhundred.ui.fragments.home.HomeItemModel
import game.luckyhundred.ui.interfaces.CmListener
import game.luckyhundred.ui.interfaces.JmListener
import game.luckyhundred.ui.interfaces.OpenNumberListener
import game.luckyhundred.ui.interfaces.WinCollectedListener
import game.luckyhundred.util.DateUtil
import game.luckyhundred.util.SharedPrefHelper
import game.luckyhundred.util.ToastHelper
import game.luckyhundred.util.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also receives the dialog callbacks for win collection, the two bulk bets and the last-five and
 * winning refresh.
 */
class LuckyActivity : BaseActivity(), WinCollectedListener, JmListener, CmListener,
    OpenNumberListener {
    lateinit var mBinding: ActivityLuckyBinding
    private lateinit var mContext: Context
    private lateinit var mFragmentManager: FragmentManager
    /**
     * Value of the coin each grid tap adds; initCoins sets it to 1 before any tap can happen.
     */
    private var selectedCoin = 0
    /**
     * Holds 120 cells in index order: 0..98 are numbers 01..99, 99 is 00 and 100..119 are the A
     * and B cells. The submitted amount string depends on this order.
     */
    private val bettingModels = ArrayList<BettingModel>()
    /**
     * Balance shown on screen; it drops as bets are placed and is replaced from each status reply.
     */
    private var totalPoints = 500000
    /**
     * Cap per cell, checked only on grid taps; the bulk bets do not check it.
     */
    private var maxPointOnNum = Integer.MAX_VALUE
    /**
     * Betting seconds, and grid taps need it above 5. For game 145 it is -1 until a server timer
     * arrives, so taps there are refused until then.
     */
    private var gameTime = 15 * 60
    /**
     * Read when the object is built, before onCreate runs, so it stays 900 and marks 100% on the
     * time progress bar.
     */
    private var totalTime = gameTime
    /**
     * Lazy, so the adapter is first built in init100Grid, after initView has computed height.
     */
    private val bettingAdapter by lazy {
        BettingAdapter(this, height)
    }
    private val TAG = "LuckyActivity"
    private var gameId = -1
    private var roundId = "2"
    /**
     * The server sends this as decimal text; any value above zero means a win is waiting to be
     * collected.
     */
    private var winningPoints = "0"
    private var winningNumber = -1
    private var isBettingSubmitting = false
    /**
     * Set on submit and cleared on failure or in newGame; while it is true, grid taps are refused.
     */
    private var isBettingSubmitted = false
    /**
     * Token from the last accepted bet, printed on the slip.
     */
    private var tokenId = "-1"
    private var last5: String = "0,0,0,0,0"
    private var isTimerEnabled = false
    /**
     * Index of the most recently tapped grid cell, or -1; only grid taps set it, not the bulk
     * bets.
     */
    private var lastBetOnIndex = -1
    lateinit var mediaPlayer: MediaPlayer
    private lateinit var fromGame: String
    private var isGameOver = false
    private var bettingAmount = 0
    private var countDownTimer: CountDownTimer? = null
    /**
     * Pixel size of one grid cell, computed in initView.
     */
    private var height = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityLuckyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mContext = this
        mFragmentManager = supportFragmentManager
        // This player is released and replaced on every timer tick.
        mediaPlayer = MediaPlayer.create(mContext, R.raw.tick_wav)
        // The caller must pass a HomeItemModel under "game", or this cast throws.
        val game = intent.getSerializableExtra("game") as HomeItemModel
        // Only game 145 runs a timed round, and its gameTime stays -1 until the server's timer
        // arrives.
        if (game.id == 145) {
            isTimerEnabled = true
            gameTime = -1
        }
        fromGame = game.name
        gameId = game.id
        // initView must run after the fields above are set, because it writes fromGame to the
        // screen and shows the timer views only when isTimerEnabled is set.
        initView()
        getLastStatus(gameId, "start")
    }

    /**
     * Loads round state for the game. status tells the reply handler why it was called: "start"
     * from onCreate, "game" after the countdown ends, "betting" after a bet and "take" after a win
     * is collected.
     */
    private fun getLastStatus(id: Int, status: String) {
        val request = LastStatusRequest(SharedPrefHelper.getDesignation(mContext), id)
        mBinding.progress.visibility = View.VISIBLE
        val apiService =
            ApiClient.buildService(ApiService::class.java)
        val call: Call<LastStatusResponse> = apiService.getLastStatus(Utils.getHeaderMap(mContext), request)
        call.enqueue(object : Callback<LastStatusResponse> {
            @SuppressLint("SetTextI18n")
            override fun onResponse(
                call: Call<LastStatusResponse>,
                response: Response<LastStatusResponse>
            ) {
                mBinding.progress.visibility = View.GONE
                if (response.isSuccessful) {
                    val body: LastStatusResponse? = response.body()
                    if (body != null) {
                        Log.d(TAG, "onResponse: $body")
                        if (body.status == "LOU") {
                            // A "LOU" status sends the user to login and closes this screen; the
                            // bet and win replies make the same check.
                            startActivity(Intent(mContext, LoginActivity::class.java))
                            finish()
                        } else {
                            winningPoints = body.winningPoint
                            // points may arrive as decimal text, so it goes through Double before
                            // Int; for example "1250.50" becomes 1250.
                            totalPoints = body.points.toDouble().toInt()
                            // Only game 145 shows the server balance; other games start each load
                            // at 500000.
                            if (id != 145) {
                                totalPoints = 500000
                            }
                            mBinding.pointTv.text = totalPoints.toString()
                            roundId = body.roundNumber
                            last5 = body.lastFive
                            // The first entry of lastFive is kept as the number that opened last;
                            // for example "37,5,0,12,90" gives 37.
                            winningNumber = body.lastFive.split(",").toTypedArray()[0].toInt()
                            // The five labels are filled only on the first load, and later loads
                            // leave them alone here. The split must yield at least five entries;
                            // "0,0,0,0,0" is 9 characters, so it passes the length check.
                            if (status == "start" && body.lastFive != null && body.lastFive.length > 6) {
                                val last5 = body.lastFive.split(",").toTypedArray()
                                mBinding.last1.text = last5[0]
                                mBinding.last2.text = last5[1]
                                mBinding.last3.text = last5[2]
                                mBinding.last4.text = last5[3]
                                mBinding.last5.text = last5[4]
                            }
                            // For game 145, a pending win shows the dialog and starts no timer,
                            // because the collection path restarts the round. Otherwise, after a
                            // countdown has ended, the opened number is shown when at least two
                            // seconds remain, and the countdown restarts from the server's
                            // seconds.
                            if (id == 145) {
                                if (winningPoints != null && winningPoints.toDouble()
                                        .toInt() > 0) {
                                    showWinningDialog(winningPoints)
                                    Log.d(TAG, "onResponse: winning")
                                } else {
                                    if (status == "game" && body.timer.toDouble()
                                            .toInt() >= 2
                                    ) {
                                        showOpenNumber(winningNumber)
                                    }
                                    startTimer(
                                        body.timer
                                    )
                                    Log.d(TAG, "onResponse: game")
                                }
                            }
                        }
                    }
                }
            }

            // Only a message is shown; round state and any running timer stay as they were.
            override fun onFailure(call: Call<LastStatusResponse>, t: Throwable) {
                mBinding.progress.visibility = View.GONE
                ToastHelper.showSnackBar(mBinding.root, getString(R.string.api_failed))
            }
        })
    }

    /**
     * Cancelling the timer stops ticks from writing to views or creating players after the screen
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        mediaPlayer.release()
    }

    /**
     * A null timer, or a reply that arrives after onDestroy, leaves the current countdown and
     * isTimerEnabled unchanged.
     */
    private fun startTimer(timer: String?) {
        if (timer != null && !isDestroyed) {
            gameTime = timer.toInt()
            initTimer()
            isTimerEnabled = true
        }
    }

    private fun initView() {
        // A cell is a twelfth of the usable width when height over width is below 1.8, and a tenth
        // otherwise; the 0.01f keeps the divisor above zero. For example, 1080x1920 gives 1.78, so
        // with an 84 px margin each cell is (1080-84)/12 = 83 px.
        height = if (Utils.getScreenHeight(this) / (Utils.getScreenWidth(this) + 0.01f) < 1.8f) {
            ((Utils.getScreenWidth(this) - toPx(32) - 0.01f) / 12).toInt()
        } else {
            ((Utils.getScreenWidth(this) - toPx(32) - 0.01f) / 10).toInt()
        }
        mBinding.pointTv.text = totalPoints.toString()
        mBinding.gameName.text = fromGame
        mBinding.welcomeTv.text = SharedPrefHelper.getDesignation(this)
        mBinding.userTv.text = SharedPrefHelper.getUserId(mContext)
        val layoutParams =
            mBinding.gameGrid.layoutParams
        // The grid is given the height of 13 cells.
        layoutParams.height = height * 13
        mBinding.gameGrid.layoutParams = layoutParams
        initCoins()
        init100Grid()
        hideTimer()
        // Timer views are shown only for the timed game chosen in onCreate.
        if (isTimerEnabled) {
            showTimer()
        }
        // Passing zero changes no totals; it only refreshes the labels and disables the submit,
        // cancel and undo buttons while nothing is bet.
        updateAmount(0)
        mBinding.betCancelTv.setOnClickListener { v: View? -> cancelBet() }
        mBinding.betOkTv.setOnClickListener { v: View? -> submitBetting() }
        mBinding.cmBtn.setOnClickListener { v: View? ->
            if (!mFragmentManager.isDestroyed) {
                val cmDialog: DialogFragment = CmDialog.newInstance(
                    getString(R.string.app_name),
                    getString(R.string.cm),
                    this@LuckyActivity
                )
                cmDialog.show(mFragmentManager, "CmDialog")
            }
        }
        mBinding.jmBtn.setOnClickListener { v: View? ->
            if (!mFragmentManager.isDestroyed) {
                val jmDialog: DialogFragment = JmDialog.newInstance(
                    getString(R.string.app_name),
                    getString(R.string.jm),
                    this@LuckyActivity
                )
                jmDialog.show(mFragmentManager, "JmDialog")
            }
        }
        // Removes the whole amount on the last tapped cell and refunds it. For example, two taps
        // with coin 10 on one cell make 20, and this returns all 20. The button then stays
        // disabled until the next tap.
        mBinding.printBetting.setOnClickListener { v: View? ->
            if (lastBetOnIndex != -1) {
                val amount: Int = bettingModels[lastBetOnIndex].amount
                bettingModels[lastBetOnIndex].amount = 0
                updateAmount(-amount)
                bettingAdapter.setData(bettingModels)
                lastBetOnIndex = -1
                mBinding.printBetting.isEnabled = false
            }
        }
        mBinding.viewBetting.setOnClickListener { v: View? ->
            val intent = Intent(mContext, ViewBettingActivity::class.java)
            // The other screen gets the full 120-cell list, empty cells included.
            intent.putExtra("bet_list", bettingModels)
            intent.putExtra("from", fromGame)
            startActivity(intent)
        }
    }

    /**
     * Rebuilds an empty grid and returns every unsubmitted point to the balance. The list is
     * cleared first because init100Grid appends 120 new cells.
     */
    private fun cancelBet() {
        bettingModels.clear()
        init100Grid()
        totalPoints += bettingAmount
        bettingAmount = 0
        updateAmount(bettingAmount)
    }

    /**
     * Cancelling first keeps only one countdown alive, since each status reply can reach this
     * through startTimer.
     */
    private fun initTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        mediaPlayer.release()
        // gameTime seconds become milliseconds, with one tick each second; for example 120 gives
        // 120000 ms.
        countDownTimer = object : CountDownTimer(
            (gameTime * 1000).toLong(),
            1000
        ) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                // For example, 125000 ms left gives 125 seconds, shown as 02:05.
                val tSec = (millisUntilFinished / 1000).toInt()
                val min = tSec / 60
                val sec = tSec % 60
                mBinding.timerTv.text = String.format("%02d", min) + ":" + String.format("%02d", sec)
                // From five seconds left, the bulk-bet dialogs are dismissed and their buttons
                // disabled.
                if (tSec < 6) {
                    closeDialog()
                    disableJmCM()
                }
                // The round is marked over, and any bet not yet submitted is refunded and cleared.
                if (tSec <= 5) {
                    isGameOver = true
                    if (bettingAmount > 0) {
                        cancelBet()
                    } else {
                        mBinding.messageTv.text = "Bet time over"
                    }
                }
                // A new player is made on each tick because the previous one has been released.
                if (tSec > 0) {
                    mediaPlayer.release()
                    mediaPlayer = MediaPlayer.create(mContext, R.raw.tick_wav)
                    mediaPlayer.isLooping = false
                    mediaPlayer.start()
                }
                // For example, 450 seconds left out of 900 sets the bar to 50.
                mBinding.timeProgress.setProgress((tSec * 100f / totalTime).toInt(), false)
            }

            override fun onFinish() {
                mBinding.timerTv.text = "00:00"
                // With a pending win, this waits for collection, whose success path starts the
                // next round. Otherwise the next round starts with status "game", which may show
                // the number that just opened. winningPoints arrives as decimal text, e.g. "900.00".
                if (winningPoints.toDouble().toInt() > 0) {
                    mBinding.messageTv.text = "Please take Amount"
                } else {
                    mBinding.messageTv.text = "Wait for Next Round"
                    Handler().postDelayed({ newGame("game") }, 10)
                }
            }
        }.start()
    }

    /**
     * These tags must match the ones used when initView shows the dialogs.
     */
    private fun closeDialog() {
        if (!mFragmentManager.isDestroyed) {
            val jmDialog = mFragmentManager.findFragmentByTag("JmDialog")
            jmDialog?.let { (it as DialogFragment).dismiss() }
            val cmDialog = mFragmentManager.findFragmentByTag("CmDialog")
            cmDialog?.let { (it as DialogFragment).dismiss() }
        }
    }

    /**
     * Each coin click first restores every coin image and then highlights the chosen one, so
     * exactly one coin glows.
     */
    private fun initCoins() {
        resetCoin()
        selectedCoin = 1
        mBinding.coin1Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_glow_1))
        mBinding.coin1Bg.setOnClickListener { v: View? ->
            resetCoin()
            selectedCoin = 1
            mBinding.coin1Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_glow_1))
        }
        mBinding.coin5Bg.setOnClickListener { v: View? ->
            resetCoin()
            selectedCoin = 5
            mBinding.coin5Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_glow_5))
        }
        mBinding.coin10Bg.setOnClickListener { v: View? ->
            resetCoin()
            selectedCoin = 10
            mBinding.coin10Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_glow_10))
        }
        mBinding.coin50Bg.setOnClickListener { v: View? ->
            resetCoin()
            selectedCoin = 50
            mBinding.coin50Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_glow_50))
        }
        mBinding.coin100Bg.setOnClickListener { v: View? ->
            resetCoin()
            selectedCoin = 100
            mBinding.coin100Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_glow_100))
        }
        mBinding.coin500Bg.setOnClickListener { v: View? ->
            resetCoin()
            selectedCoin = 500
            mBinding.coin500Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_glow_500))
        }
        mBinding.coin1000Bg.setOnClickListener { v: View? ->
            resetCoin()
            selectedCoin = 1000
            mBinding.coin1000Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_glow_1000))
        }
        mBinding.coin5000Bg.setOnClickListener { v: View? ->
            resetCoin()
            selectedCoin = 5000
            mBinding.coin5000Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_glow_5000))
        }
    }

    private fun resetCoin() {
        mBinding.coin1Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_1))
        mBinding.coin5Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_5))
        mBinding.coin10Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_10))
        mBinding.coin50Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_50))
        mBinding.coin100Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_100))
        mBinding.coin500Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_500))
        mBinding.coin1000Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_1000))
        mBinding.coin5000Bg.setImageDrawable(resources.getDrawable(R.drawable.coin_5000))
    }

    /**
     * A positive amount moves points from the balance to the bet, and a negative one moves them
     * back. For example, with 500000 and coin 50, the balance shows 499950 and the bet 50. The bet
     * buttons are enabled only while the bet is above zero.
     */
    private fun updateAmount(selectedAmount: Int) {
        totalPoints -= selectedAmount
        mBinding.pointTv.text = totalPoints.toString()
        bettingAmount += selectedAmount
        mBinding.bettingTv.text = "" + bettingAmount
        if (bettingAmount <= 0) {
            mBinding.printBetting.isEnabled = false
            mBinding.betOkTv.isEnabled = false
            mBinding.betCancelTv.isEnabled = false
        } else {
            mBinding.printBetting.isEnabled = true
            mBinding.betOkTv.isEnabled = true
            mBinding.betCancelTv.isEnabled = true
        }
    }

    /**
     * Appends the 120 cells, so callers clear the list first; each call also sets the adapter and
     * the tap listener again.
     */
    private fun init100Grid() {
        for (i in 0..99) {
            val value: String
            // Cell i shows i+1 padded to two digits, so 0 shows "01" and 98 shows "99", while cell
            // 99 shows "00". Number n therefore sits at index n-1, and 00 sits at 99.
            if (i != 99) {
                value = String.format("%02d", i + 1)
            } else {
                value = "00"
            }
            bettingModels.add(BettingModel(i, 0, value))
        }
        bettingModels.add(BettingModel(100, 0, "A1"))
        bettingModels.add(BettingModel(101, 0, "A2"))
        bettingModels.add(BettingModel(102, 0, "A3"))
        bettingModels.add(BettingModel(103, 0, "A4"))
        bettingModels.add(BettingModel(104, 0, "A5"))
        bettingModels.add(BettingModel(105, 0, "A6"))
        bettingModels.add(BettingModel(106, 0, "A7"))
        bettingModels.add(BettingModel(107, 0, "A8"))
        bettingModels.add(BettingModel(108, 0, "A9"))
        bettingModels.add(BettingModel(109, 0, "A0"))
        bettingModels.add(BettingModel(110, 0, "B1"))
        bettingModels.add(BettingModel(111, 0, "B2"))
        bettingModels.add(BettingModel(112, 0, "B3"))
        bettingModels.add(BettingModel(113, 0, "B4"))
        bettingModels.add(BettingModel(114, 0, "B5"))
        bettingModels.add(BettingModel(115, 0, "B6"))
        bettingModels.add(BettingModel(116, 0, "B7"))
        bettingModels.add(BettingModel(117, 0, "B8"))
        bettingModels.add(BettingModel(118, 0, "B9"))
        bettingModels.add(BettingModel(119, 0, "B0"))
        mBinding.gameGrid.adapter = bettingAdapter
        bettingAdapter.setData(bettingModels)
        mBinding.gameGrid.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view: View?, position: Int, id: Long ->
                if (!isBettingSubmitted) {
                    if (!isGameOver) {
                        if (gameTime > 5) {
                            if (totalPoints >= selectedCoin) {
                                if (bettingModels[position].amount + selectedCoin <= maxPointOnNum) {
                                    bettingModels[position].amount =
                                        bettingModels[position].amount + selectedCoin
                                    bettingAdapter.setData(bettingModels)
                                    updateAmount(selectedCoin)
                                    lastBetOnIndex = position
                                } else {
                                    mBinding.messageTv.text =
                                        "Max betting allowed on number is $maxPointOnNum"
                                }
                            } else {
                                mBinding.messageTv.text = "Insufficient point, Please deposit."
                            }
                        } else {
                            mBinding.messageTv.text = "Betting time over."
                        }
                    } else {
                        mBinding.messageTv.text = "Game Over, Please bet in next round."
                    }
                } else {
                    mBinding.messageTv.text = "Betting already submitted"
                }
            }
    }

    /**
     * Marks the bet as submitted before the reply, so grid taps stop while the request runs.
     */
    private fun submitBetting() {
        isBettingSubmitted = true
        mBinding.messageTv.text = "Please wait while submitting you bet."
        mBinding.progress.visibility = View.VISIBLE
        mBinding.betOkTv.isEnabled = false
        mBinding.betCancelTv.isEnabled = false
        disableJmCM()
        var numbers = StringBuilder()
        // Sends the amount of every cell in list order, each followed by a comma, such as
        // "0,10,0,...,0," for 120 cells. Position is the only link between an amount and its
        // number.
        for (model in bettingModels) {
            numbers.append(model.amount)
            numbers.append(",")
        }
        val request = BetRequest(
            SharedPrefHelper.getDesignation(this),
            numbers.toString(),
            roundId,
            gameId.toString()
        )
        mBinding.progress.visibility = View.VISIBLE
        val apiService =
            ApiClient.buildService(ApiService::class.java)
        val call: Call<BetResponseModel> = apiService.submitBet(Utils.getHeaderMap(this), request)
        call.enqueue(object : Callback<BetResponseModel> {
            override fun onResponse(
                call: Call<BetResponseModel>,
                response: Response<BetResponseModel>
            ) {
                if (response.isSuccessful) {
                    val betResponse = response.body()
                    if (betResponse != null) {
                        if ("LOU" == betResponse.status) {
                            startActivity(Intent(mContext, LoginActivity::class.java))
                            finish()
                        } else if ("1" == betResponse.status) {
                            mBinding.messageTv.text = betResponse.message
                            ToastHelper.showSnackBar(mBinding.root, betResponse.message)
                            tokenId = betResponse.tokenId
                            // Prints the slip before the delayed newGame, which clears
                            // bettingModels.
                            printButton()
                            // The two-second delay keeps the message and progress visible before
                            // the list is cleared and the next status load starts.
                            Handler().postDelayed({
                                mBinding.progress.visibility =
                                    View.GONE
                                newGame("betting")
                            }, 2000)
                        } else {
                            // Any other status shows a toast and leaves the screen.
                            ToastHelper.showToast(mContext, "Something went wrong")
                            onBackPressed()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<BetResponseModel>, t: Throwable) {
                mBinding.progress.visibility = View.GONE
                // The bet was not placed: the user may retry, change or cancel it.
                isBettingSubmitted = false
                updateAmount(0)
                enableJmCM()
                ToastHelper.showSnackBar(mBinding.root, getString(R.string.api_failed))
            }
        })
    }

    /**
     * Sends the pending winningPoints. On success, newGame("take") reloads status, and the
     * server's winningPoint decides whether the dialog comes back.
     */
    private fun takeWinningClicked() {
        val request =
            WinningRequest(SharedPrefHelper.getDesignation(mContext), winningPoints, gameId.toString())
        mBinding.progress.visibility = View.VISIBLE
        val apiService =
            ApiClient.buildService(ApiService::class.java)
        val call: Call<BaseResponseModel> = apiService.takeWinning(Utils.getHeaderMap(mContext), request)
        call.enqueue(object : Callback<BaseResponseModel> {
            override fun onResponse(
                call: Call<BaseResponseModel>,
                response: Response<BaseResponseModel>
            ) {
                if (response.isSuccessful) {
                    val baseResponseModel = response.body()
                    if (baseResponseModel != null) {
                        if ("LOU" == baseResponseModel.status) {
                            startActivity(Intent(mContext, LoginActivity::class.java))
                            finish()
                        } else {
                            ToastHelper.showSnackBar(mBinding.root, "Win Collected")
                            mBinding.messageTv.text = baseResponseModel.message
                            Handler().postDelayed({
                                mBinding.progress.visibility =
                                    View.GONE
                                newGame("take")
                            }, 2000)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponseModel>, t: Throwable) {
                // Showing the dialog again lets the user retry the collection.
                showWinningDialog(winningPoints)
                mBinding.progress.visibility = View.GONE
                ToastHelper.showSnackBar(mBinding.root, getString(R.string.api_failed))
            }
        })
    }

    /**
     * Resets all round flags and bets before loading status, so the reply starts a fresh
     * countdown.
     */
    private fun newGame(status: String) {
        mBinding.messageTv.text = "Please bet to start."
        mBinding.betOkTv.isEnabled = true
        mBinding.betCancelTv.isEnabled = true
        isBettingSubmitted = false
        isBettingSubmitting = false
        isGameOver = false
        lastBetOnIndex = -1
        bettingModels.clear()
        init100Grid()
        bettingAmount = 0
        updateAmount(0)
        enableJmCM()
        getLastStatus(gameId, status)
    }

    /**
     * Any exception while showing is printed, and the dialog is skipped.
     */
    private fun showWinningDialog(points: String?) {
        try {
            if (!mFragmentManager.isDestroyed) {
                val winningDialog: DialogFragment =
                    WinningDialog.newInstance("Congratulation", "You have won", points, this)
                winningDialog.show(mFragmentManager, "WinningDialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showOpenNumber(openNum: Int) {
        try {
            if (!mFragmentManager.isDestroyed) {
                val numberOpenDialog: DialogFragment =
                    NumberOpenDialog.newInstance(
                        getString(R.string.app_name),
                        getString(R.string.confirm_password),
                        openNum,
                        this
                    )
                numberOpenDialog.show(mFragmentManager, "NumberOpenDialog")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Win collection starts here when this listener fires.
     */
    override fun winCollected() {
        takeWinningClicked()
    }

    private fun enableJmCM() {
        mBinding.jmBtn.isEnabled = true
        mBinding.cmBtn.isEnabled = true
    }

    private fun disableJmCM() {
        mBinding.jmBtn.isEnabled = false
        mBinding.cmBtn.isEnabled = false
    }

    /**
     * Bets amount on every pair made of one andar digit and one bahar digit. For example, "12" and
     * "34" give 13, 14, 23 and 24, so amount 10 costs 40. Number n goes to cell n-1 and 00 to cell
     * 99, and repeated digits add repeated numbers.
     */
    override fun onJmClick(andar: String, bahar: String, amount: Int) {
        val andarDigits = andar.toCharArray()
        val baharDigits = bahar.toCharArray()
        val betOnNumArr = ArrayList<Int>()
        for (a in andarDigits) {
            for (b in baharDigits) {
                betOnNumArr.add(("" + a + "" + b).toInt())
            }
        }
        // The total cost is checked against the balance once; if it is short, nothing is placed.
        if (betOnNumArr.size * amount <= totalPoints) {
            for (num in betOnNumArr) {
                if (num != 0) {
                    bettingModels[num - 1].amount = bettingModels[num - 1].amount + amount
                } else {
                    Log.d(
                        TAG,
                        "onJmClick: "
                    )
                    bettingModels[99].amount = bettingModels[99].amount + amount
                }
            }
            bettingAdapter.setData(bettingModels)
            updateAmount(betOnNumArr.size * amount)
        } else {
            ToastHelper.showSnackBar(mBinding.root, "Insufficient points for Jodi bet")
        }
    }

    /**
     * Pairs every digit with every digit of the same string, and drops doubles when unchecked. For
     * example, "123" gives 12, 13, 21, 23, 31 and 32, six numbers; checked adds 11, 22 and 33 for
     * nine.
     */
    override fun onCmClick(andarStr: String, amount: Int, checked: Boolean) {
        val digits = andarStr.toCharArray()
        val betOnNumArr = ArrayList<Int>()
        for (a in digits) {
            for (b in digits) {
                if (checked) {
                    betOnNumArr.add(("" + a + "" + b).toInt())
                } else if (a != b) {
                    betOnNumArr.add(("" + a + "" + b).toInt())
                }
            }
        }
        if (betOnNumArr.size * amount <= totalPoints) {
            for (num in betOnNumArr) {
                if (num != 0) {
                    bettingModels[num - 1].amount = bettingModels[num - 1].amount + amount
                } else {
                    Log.d(TAG, "onCmClick: ")
                    bettingModels[99].amount = bettingModels[99].amount + amount
                }
            }
            bettingAdapter.setData(bettingModels)
            updateAmount(betOnNumArr.size * amount)
        } else {
            ToastHelper.showSnackBar(mBinding.root, "Insufficient points for Combine bet")
        }
    }

    /**
     * Fills the five labels from last5 as the latest status reply stored it.
     */
    override fun setLast5(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
        val last5 = last5.split(",").toTypedArray()
        mBinding.last1.text = last5[0]
        mBinding.last2.text = last5[1]
        mBinding.last3.text = last5[2]
        mBinding.last4.text = last5[3]
        mBinding.last5.text = last5[4]
    }

    /**
     * Shows the win dialog only when the stored winningPoints is above zero.
     */
    override fun setWinning(winAmount: Int) {
        if (winningPoints.toDouble().toInt() > 0) {
            showWinningDialog(winningPoints)
        }
    }

    /**
     * Only cells with a positive amount go on the slip, with their sum as the total and the token
     * from the bet reply.
     */
    private fun printButton() {
        val betOnList: MutableList<BettingModel> = ArrayList()
        var totalBetAmount = 0
        for (model in bettingModels) {
            if (model.amount > 0) {
                betOnList.add(model)
                totalBetAmount += model.amount
            }
        }
        PrintBluetooth4().printBetting(
            mContext,
            fromGame,
            SharedPrefHelper.getUserId(mContext),
            tokenId,
            DateUtil.getDateTime(),
            betOnList,
            totalBetAmount
        )
    }

    /**
     * showTimer and hideTimer swap the player details and countdown with the game name.
     */
    private fun showTimer() {
        mBinding.timeProgress.visibility = View.VISIBLE
        mBinding.timerTv.visibility = View.VISIBLE
        mBinding.welcomeTv.visibility = View.VISIBLE
        mBinding.userLbl.visibility = View.VISIBLE
        mBinding.userTv.visibility = View.VISIBLE
        mBinding.pointLbl.visibility = View.VISIBLE
        mBinding.pointTv.visibility = View.VISIBLE
        mBinding.gameName.visibility = View.GONE
    }

    private fun hideTimer() {
        mBinding.timeProgress.visibility = View.GONE
        mBinding.timerTv.visibility = View.GONE
        mBinding.welcomeTv.visibility = View.GONE
        mBinding.userLbl.visibility = View.GONE
        mBinding.userTv.visibility = View.GONE
        mBinding.pointLbl.visibility = View.GONE
        mBinding.pointTv.visibility = View.GONE
        mBinding.gameName.visibility = View.VISIBLE
    }

    /**
     * After the default back handling, the main screen is started.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, MainActivity::class.java))
    }
}
