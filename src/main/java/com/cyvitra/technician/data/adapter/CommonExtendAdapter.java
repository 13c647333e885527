/*
 * Provides an abstract RecyclerView adapter that lays out an optional head row, then either the
 * data rows or one empty row when there is no data, then an optional foot row. getItemCount and
 * getItemViewType must agree on that layout. onCreateViewHolder inflates a holder for each type,
 * and onBindViewHolder either fills the empty row or hands the row to the subclass's convert,
 * passing null for the head. Click and long-click handlers are attached only to data rows, and
 * they map the adapter position back to a data index by subtracting the head row. The setUse flags
 * do not notify, so they take effect from the next refresh or notify call.
 */
package com.cyvitra.technician.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvitra.technician.data.R;
import com.melsavo.mylibrary.interfaces.CommonItemClickListener;
import com.melsavo.mylibrary.interfaces.CommonItemLongClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 实现列表的加载更多、空view、头view、脚view功能
 * <p>
 * 子类只需传入 Item 布局，并实现 void convert(ViewHolder holder, T bean) 方法完成控件获取和数据设置，
 * Item 的点击与长按事件由外部通过监听接口处理。
 */

public abstract class CommonExtendAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private static final String TAG = "CommonExtendAdapter";

    /**
     * Backing list, which the second and third constructors share with the caller, and which
     * refresh and loadmore change in place. getItemCount and getItemViewType accept null here, but
     * refresh and loadmore need it non-null.
     */
    protected List<T> mDatas;

    /**
     * Replaced by the parent's context each time onCreateViewHolder runs.
     */
    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * Passed to ViewHolder.get only inside onCreateViewHolder, so a change through setLayoutId
     * reaches only data holders created after it.
     */
    protected int mLayoutId;
    private boolean useFootView = false;
    private boolean useEmptyView = false;
    private boolean useHeadView = false;

    /**
     * -1 means no image is set; onBindViewHolder applies only ids above 0, otherwise the layout's
     * own image stays.
     */
    private int mEmptyImgId = -1;
    private String mEmptyTip = "这里空空如也~";  // 空列表时显示的内容

    private CommonItemClickListener mOnItemClickListener;
    private CommonItemLongClickListener mOnItemLongClickListener;

    /**
     * These values only need to be distinct; getItemViewType returns them, and onCreateViewHolder
     * and isEnabled branch on them.
     */
    private static final int TYPE_DATA_VIEW = 1;  // 数据布局类型
    private static final int TYPE_FOOT_VIEW = 2;  // 脚View类型
    private static final int TYPE_EMPTY_VIEW = 3; // 空View类型
    private static final int TYPE_HEAD_VIEW = 4; // header类型


    public CommonExtendAdapter(Context context, int layoutId) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = new ArrayList<>();
    }

    public CommonExtendAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        mDatas = datas;
    }

    /**
     * Leaves mLayoutId at 0, so setLayoutId has to be called before any data row is created.
     */
    public CommonExtendAdapter(Context context, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
    }

    /**
     * 定义接口 将convert的view的交互事件交由外部实现
     * <p>
     * 实现内容点击
     *
     * @param onItemClickListener 点击监听
     */
    public void setOnItemClickListener(CommonItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 定义接口 将convert的view事长按互事件交由外部实现
     * <p>
     * 实现内容长按事件
     *
     * @param onItemClickListener 长按监听
     */
    public void setOnItemLongClickListener(CommonItemLongClickListener<T> onItemClickListener) {
        this.mOnItemLongClickListener = onItemClickListener;
    }

    /**
     * 更改 Item 的类型（运行时更换类型）
     *
     * @param layoutId
     */
    public void setLayoutId(int layoutId) {
        this.mLayoutId = layoutId;
    }


    /**
     * 在convert外部对 holder中的 view进行 数据附加 或 事件监听 等相关操作
     *
     * @param holder view
     * @param bean   数据
     */
    public abstract void convert(RecyclerView.ViewHolder holder, T bean);

    @Override
    public int getItemCount() {
        // Example: with head, foot and empty all on and no data, the count is 1 empty + 1 foot + 1
        // head = 3; with five items it is 5 + 1 foot + 1 head = 7, and the empty row is dropped.
        int count = 0;
//        根据 Empty Foot 状态的不同 ItemCount不同
        if (useEmptyView && (mDatas == null || mDatas.size() == 0)) {
            count = 1;
        }

        int footViewCount = 0;
        if (useFootView) {
            footViewCount = 1;
        }

        int headViewCount = 0;
        if (useHeadView) {
            headViewCount = 1;
        }

        // When there is data, this assignment replaces the empty-row count instead of adding to
        // it.
        if (mDatas != null && mDatas.size() > 0) {
            count = footViewCount + mDatas.size();
        } else {
            count += footViewCount;
        }

        count += headViewCount;

        return count;
    }


    /**
     * 作用： 判断 TYPE_DATA_VIEW = 1;  // 数据布局类型
     * TYPE_FOOT_VIEW = 2;  // 脚View类型
     * TYPE_EMPTY_VIEW = 3; // 空View类型
     * TYPE_HEAD_VIEW = 4; // header类型
     * <p>
     * 返回值: 根据返回值决定使用什么样的 HeadHolder、FootHolder、EmptyHolder、ViewHolder
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // With head and foot on and five items, position 0 is the head, positions 1 to 5 are data
        // and position 6 is the foot.
        if (useHeadView && position == 0) {
            return TYPE_HEAD_VIEW;
        }

        // With no data every row after the head is the empty row or the foot. If the empty view is
        // off but the foot is on, the foot sits at emptyPosition and gets TYPE_FOOT_VIEW.
        if (mDatas == null || mDatas.size() == 0) {
            int emptyPosition = 0;

            if (useHeadView) {
                emptyPosition = 1;
            }

            return (useEmptyView && position == emptyPosition ? TYPE_EMPTY_VIEW : TYPE_FOOT_VIEW);
        }
//      除EmptyHolder 多了一个FootHolder
        if (useFootView && position == getItemCount() - 1) {
            return TYPE_FOOT_VIEW;
        }
        // Every remaining position is a data row; onBindViewHolder subtracts the head row to find
        // the index into mDatas.
        return TYPE_DATA_VIEW;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders are built with the parent's context, which replaces the context given to the
        // constructor.
        mContext = parent.getContext();
        // 返回 FootViewHolder
        if (viewType == TYPE_FOOT_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_footview,
                    parent, false);
            FootViewHolder footViewHolder = new FootViewHolder(mContext, view, parent, ViewGroup.LayoutParams.WRAP_CONTENT);
            return footViewHolder;
        } else if (viewType == TYPE_EMPTY_VIEW) {// 返回 EmptyViewHolder
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_data_empty,
                    parent, false);
            EmptyViewHolder emptyViewHolder = new EmptyViewHolder(mContext, view, parent, 0);
            return emptyViewHolder;
        } else if (viewType == TYPE_HEAD_VIEW) {
            // One header view is reused while it is not attached. If a view was passed to
            // setHeadLayout, headLayoutId is not inflated unless that view is still attached.
            if(headView == null || headView.getParent() != null){
                headView = LayoutInflater.from(parent.getContext()).inflate(headLayoutId,
                        parent, false);
            }
            HeadViewHolder headViewHolder = new HeadViewHolder(mContext, headView, parent, 0);
            return headViewHolder;
        }


        // 根据返回的类型我们将直接 调用convert(ViewHolder holder, T bean) 方法处理

        // 实现内容点击事件
        ViewHolder vh = ViewHolder.get(mContext, null, parent, mLayoutId, -1);
        // Listeners are bound once per holder here, not in onBindViewHolder, so they look up the
        // row's position at the moment of the click.
        setListener(parent, vh, viewType);// 设置监听
        return vh;
    }


    /**
     * 数据填充
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.updatePosition(position);
        if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder eHolder = (EmptyViewHolder) holder;
            if (mEmptyImgId > 0) {
                eHolder.emptyImg.setImageResource(mEmptyImgId);
            }
            // A null tip leaves the layout's own text in place.
            if (mEmptyTip != null) {
                eHolder.emptyTip.setText(mEmptyTip);
            }
        } else if (holder instanceof FootViewHolder) {
//            使用基类时不实现具体业务逻辑
        } else {
// 头布局调用convert时数据为 null

            if(isHeadLayout(holder)){
                // Head rows get a null bean, so every convert implementation has to handle null.
                convert(holder, null);
            } else {
                // Example: with a head row, adapter position 3 binds mDatas.get(2).
                int pos = position;
                if(useHeadView)
                    pos--;
                convert(holder, mDatas.get(pos));
            }
        }
    }


    /**
     * 刷新全部数据
     *
     * @param datas
     */
    public CommonExtendAdapter<T> refresh(Collection<T> datas) {
        // Copying first keeps the data when datas is mDatas itself or is backed by it; without the
        // copy, clear would empty the source before addAll reads it.
        List<T> copy = new ArrayList<>(datas);
        mDatas.clear();
        mDatas.addAll(copy);
        notifyDataSetChanged();
        return this;
    }

    /**
     * 加载更多数据
     *
     * @param datas
     */
    public CommonExtendAdapter<T> loadmore(Collection<T> datas) {
        // Appends with no copy and rebinds the whole list through notifyDataSetChanged, not just
        // the inserted range.
        mDatas.addAll(datas);
        notifyDataSetChanged();
        return this;
    }

    /**
     * 是否是头布局
     *
     * @param holder
     */
    public boolean isHeadLayout(ViewHolder holder) {
        if(holder instanceof HeadViewHolder){
            return true;
        }

        return false;
    }

    public boolean isHeadLayout(int position) {
        // Goes through getItemViewType, so the answer depends on the current flags and data rather
        // than on any holder.
        if(TYPE_HEAD_VIEW == getItemViewType(position)){
            return true;
        }

        return false;
    }


    /**
     * 获取 所在Item的位置
     *
     * @param viewHolder
     * @return
     */
    protected int getPosition(RecyclerView.ViewHolder viewHolder) {
        // Can return NO_POSITION, for example once the item has been removed; the click handlers
        // return early in that case.
        return viewHolder.getAdapterPosition();
    }

    /**
     * 添加监听事件的条件
     *
     * @param viewType
     * @return
     */
    protected boolean isEnabled(int viewType) {
        // 数据布局的监听响应
        return viewType == TYPE_DATA_VIEW;
    }

    /**
     * 设置Item点击监听（内部消化）
     *
     * @param viewHolder
     */
    protected void setListener(final ViewGroup parent, final ViewHolder viewHolder, int viewType) {
        // Only data rows get listeners, which keeps head, foot and empty rows from indexing into
        // mDatas.
        if (!isEnabled(viewType)) {
//            拒绝监听
            return;
        }

        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time because the holder may have been rebound
                    // to a different row since it was created.
                    int position = getPosition(viewHolder);
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // 有头布局时数据下标需减去头布局
                    int dataIndex = useHeadView ? position - 1 : position;
                    // The listener receives the data item together with the adapter position,
                    // which still counts the head row; for example, position 3 with a head passes
                    // mDatas.get(2) and 3.
                    mOnItemClickListener.onItemClick(parent, v, mDatas.get(dataIndex), position);
                }
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener != null) {
                    int position = getPosition(viewHolder);
                    if (position == RecyclerView.NO_POSITION) {
                        // Returning false leaves the long press unconsumed, the same result as
                        // when no listener is set.
                        return false;
                    }
                    int dataIndex = useHeadView ? position - 1 : position;
                    return mOnItemLongClickListener.onItemLongClick(parent, v, mDatas.get(dataIndex), position);
                }
                return false;
            }
        });
    }

    /**
     * 空 Item 显示的内容设置
     *
     * @param resId
     */
    public void setEmptyImg(int resId) {
        this.mEmptyImgId = resId;
        // Notifies so that a visible empty row is rebound with the new image; setEmptyTip does the
        // same for the text.
        notifyDataSetChanged();
    }

    public void setEmptyTip(String tip) {
        this.mEmptyTip = tip;
        notifyDataSetChanged();
    }


    /******************************************
     * 基础通用方法
     *****************************************/


    private int headLayoutId;
    /**
     * A single head view shared by head holders; it is either set directly by setHeadLayout or
     * inflated from headLayoutId.
     */
    private View headView;

    public void setHeadLayoutId(int layoutId) {
        // Used only when no head view is set, or when the set one is still attached to a parent.
        headLayoutId = layoutId;
    }

    public void setHeadLayout(View headLayout) {
        headView = headLayout;
    }


    /**
     * 设置使用脚view
     *
     * @param useFootView 是否使用footview
     */
    public void setUseFootView(boolean useFootView) {
        // Does not notify; the item count changes at the next notifyDataSetChanged, refresh or
        // loadmore.
        this.useFootView = useFootView;
    }

    /**
     * 设置使用emptyview
     *
     * @param useEmptyView 是否使用emptyview
     */
    public void setUseEmptyView(boolean useEmptyView) {
        this.useEmptyView = useEmptyView;
    }

    /**
     * 设置使用头view
     *
     * @param useHeadView 是否使用headview
     */
    public void setUseHeadView(boolean useHeadView) {
        this.useHeadView = useHeadView;
    }

    /**
     * 空Holder
     */
    static class EmptyViewHolder extends ViewHolder {

        /**
         * Looked up once in the constructor from view_data_empty; onBindViewHolder then sets their
         * image and text.
         */
        ImageView emptyImg;
        TextView emptyTip;


        EmptyViewHolder(Context context, View itemView, ViewGroup parent, int position) {
            super(context, itemView, parent, position);

            emptyImg = (ImageView) itemView.findViewById(R.id.view_data_empty_iv);
            emptyTip = (TextView) itemView.findViewById(R.id.view_data_empty_tv);
        }
    }

    /**
     * 脚Holder
     */
    static class FootViewHolder extends ViewHolder {
        ImageView mFootIv;        // 加载图标
        TextView mFootTipTv;    // 加载tip


        FootViewHolder(Context context, View itemView, ViewGroup parent, int position) {
            super(context, itemView, parent, position);

            mFootIv = (ImageView) itemView.findViewById(R.id.footview_icon_iv);
            mFootTipTv = (TextView) itemView.findViewById(R.id.footview_tip_tv);
            // The empty click listener makes the foot view clickable, but a tap does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    /**
     * 头Holder
     */
    protected static class HeadViewHolder extends ViewHolder {


        /**
         * isHeadLayout tests for this type, so head rows are recognised by their holder class.
         */
        public HeadViewHolder(Context context, View itemView, ViewGroup parent, int position) {
            super(context, itemView, parent, position);
        }
    }
}
