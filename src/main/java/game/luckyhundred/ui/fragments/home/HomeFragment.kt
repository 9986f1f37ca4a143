/*
 * Builds the home screen: it fills a vertical list with one row for each allowed game id read from
 * shared preferences, adds a Report row at the end, then asks the server for the user's points and
 * shows them. A row tap comes back through onItemClick as an index into gameList. The Report row
 * is passed to the host's HomeButtonListener. Any other row opens LuckyActivity with the chosen
 * model and finishes the host. The host activity must implement HomeButtonListener, which is cast
 * in onAttach before any button can be pressed.
 */
package game.luckyhundred.ui.fragments.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import game.luckyhundred.R
import game.luckyhundred.data.request.UserPointRequest
import game.luckyhundred.data.response.UserPointResponse
import game.luckyhundred.databinding.FragmentHomeBinding
import game.luckyhundred.network.ApiClient
import game.luckyhundred.network.ApiService
import game.luckyhundred.ui.activities.LoginActivity
import game.luckyhundred.ui.activities.LuckyActivity
import game.luckyhundred.ui.interfaces.HomeButtonListener
import game.luckyhundred.util.SharedPrefHelper
import game.luckyhundred.util.ToastHelper
import game.luckyhundred.util.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

const val ARG_PARAM1 = ""
const val ARG_PARAM2 = ""
/**
 * This id marks the Report row so onItemClick can tell it apart from the game rows, whose ids are
 * 145 through 687.
 */
private const val REPORT_ID = 999

class HomeFragment : Fragment(), HomeItemClicked {

    private lateinit var mBinding: FragmentHomeBinding
    private lateinit var mContext: Context
    private lateinit var homeButtonListener: HomeButtonListener
    /**
     * The adapter is created lazily, so requireContext is first called from initView, when the
     * fragment is already attached.
     */
    private val homeAdapter by lazy {
        HomeAdapter(requireContext(), this)
    }
    /**
     * This list is kept in step with the adapter rows, because setData copies it in the same
     * order, and onItemClick indexes it by row position.
     */
    private val gameList = ArrayList<HomeItemModel>()

    /**
     * The designation and the header map are read from preferences each time this runs. The
     * progress bar stays visible until either callback hides it.
     */
    private fun getUserData() {
        val userDesignation: String = SharedPrefHelper.getDesignation(requireContext())
        val request = UserPointRequest(userDesignation)
        mBinding.progressbar.visibility = View.VISIBLE
        val apiService = ApiClient.buildService(ApiService::class.java)
        val headerMap = Utils.getHeaderMap(requireContext())
        val result = apiService.getUserPoints(headerMap, request)

        result.enqueue(object : Callback<UserPointResponse> {
            override fun onResponse(
                call: Call<UserPointResponse>, response: Response<UserPointResponse>,
            ) {
                mBinding.progressbar.visibility = View.GONE
                // If the response is not a success or has no body, the only effect is that the
                // progress bar is hidden; no message is shown.
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        if (data.status == "LOU") {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                            requireActivity().finish()
                        }
                        mBinding.pointTv.text = data.points
                        mBinding.userTv.text = data.userName
                        mBinding.welcomeTv.text = data.designation
                    }
                }
            }

            override fun onFailure(call: Call<UserPointResponse>, t: Throwable) {
                mBinding.progressbar.visibility = View.GONE
                // mContext, as the fragment may be detached once a game row has finished the host.
                ToastHelper.showSnackBar(mBinding.root, mContext.getString(R.string.api_failed))
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both initView and getUserData write to views of this binding, so it has to be assigned
        // before they run.
        mBinding = FragmentHomeBinding.inflate(layoutInflater, container, false)
        mContext = requireContext()
        initView()
        getUserData()
        return mBinding.root
    }

    private fun initView() {
        mBinding.homeListRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.homeListRv.setHasFixedSize(true)
        mBinding.homeListRv.adapter = homeAdapter
        // onCreateView can run again on the same fragment instance, so the list is cleared first
        // to avoid duplicate rows.
        gameList.clear()
        val gameStr = SharedPrefHelper.getGames(requireContext())
        var gameArr = arrayListOf<String>()
        // The empty-string check matters because splitting "" would give one empty entry rather
        // than none; with no games stored, only the Report row appears.
        if (gameStr.isNotEmpty()) {
            gameArr = gameStr.split(",").toCollection(arrayListOf())
        }
        // Ids must match exactly, with no trimming; for example, "428,145" gives RBL and then
        // Gali, because rows always follow this fixed order, while " 428" would match nothing.
        if (gameArr.contains("145")) {
            gameList.add(HomeItemModel(R.drawable.rbl_company, "RBL", 145, "RBL"))
        }
        if (gameArr.contains("263")) {
            gameList.add(HomeItemModel(R.drawable.faridabad, "Faridabad", 263, "FDB"))
        }
        if (gameArr.contains("358")) {
            gameList.add(HomeItemModel(R.drawable.gaziabad, "Gaziabad", 358, "GZD"))
        }
        if (gameArr.contains("428")) {
            gameList.add(HomeItemModel(R.drawable.gali, "Gali", 428, "GAL"))
        }
        if (gameArr.contains("589")) {
            gameList.add(HomeItemModel(R.drawable.disawar, "Disawar", 589, "DIS"))
        }
        if (gameArr.contains("687")) {
            gameList.add(HomeItemModel(R.drawable.v_company, "Vardaan", 687, "OTH"))
        }
        // The Report row is always added, and always last.
        gameList.add(HomeItemModel(R.drawable.reports, "Report", REPORT_ID, "REPORT"))
        homeAdapter.setData(gameList)

        // Logout blanks the session id and designation, opens login, and finishes the host so back
        // navigation can't return here.
        mBinding.logoutBtn.setOnClickListener {
            SharedPrefHelper.setSessionId(mContext, "")
            SharedPrefHelper.setDesignation(mContext, "")
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            requireActivity().finish()
        }

        mBinding.transferTv.setOnClickListener {
            homeButtonListener.transferClicked()
        }

        mBinding.withdrawalTv.setOnClickListener {
            homeButtonListener.withdrawalClicked()
        }

        // The refresh button re-runs the same request; the snackbar appears before any response
        // arrives.
        mBinding.refreshIv.setOnClickListener {
            ToastHelper.showSnackBar(mBinding.root, "Refreshing")
            getUserData()
        }

    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * For a game row, the whole model travels as the Serializable extra "game". The host is then
     * finished, so this screen is rebuilt from scratch when it is next shown.
     */
    override fun onItemClick(position: Int) {
        if (gameList[position].id == REPORT_ID) {
            homeButtonListener.reportClicked()
        } else {
            startActivity(Intent(requireContext(), LuckyActivity::class.java).apply {
                putExtra("game", gameList[position])
            })
            requireActivity().finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement HomeButtonListener, this cast throws a ClassCastException
        // at attach time.
        homeButtonListener = context as HomeButtonListener
    }
}
