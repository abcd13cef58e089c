/*
 * Groups a list of JsonMusic stations into a RecyclerView tree of header rows and station rows,
 * keyed either on the first character of the station name or on its genre. addByName and
 * addByGenre sort the input and build one PARENT TreeList per group, holding that group's stations
 * in its subList. When asked, they also add CHILD rows after each header, each wrapping a single
 * station, and then submit the rows. Tapping a collapsed header inserts its stations as child rows
 * below it, and tapping a station row passes its TreeList to itemClickedListener. filter,
 * sortByName and sortByGenre rebuild the rows from itemsMusic, and catByName picks which grouping
 * filter uses.
 */
package com.example.android.uamp.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.example.android.uamp.databinding.AllStationListHeaderBinding
import com.example.android.uamp.databinding.FragmentStationsBrowserListItemBinding
import com.example.android.uamp.media.R
import com.example.android.uamp.media.library.JsonMusic

/**
 * A row's TreeList.type serves as its RecyclerView view type, so getItemViewType and
 * onCreateViewHolder must agree on the Constants.PARENT and Constants.CHILD values.
 */
class AllStationsAdapter(
        private val itemClickedListener: (TreeList) -> Unit,
) : ListAdapter<TreeList, RecyclerView.ViewHolder>(TreeList.diffCallback) {

    /**
     * Holds the sorted input of the last permanent addByName or addByGenre call. filter and the
     * sort methods rebuild rows from it, and a non-permanent rebuild leaves it unchanged.
     */
    var itemsMusic : List<JsonMusic> = mutableListOf<JsonMusic>()
    /**
     * Selects the grouping that filter applies: true groups by the first character of the name,
     * false groups by genre.
     */
    var catByName = true
    override fun submitList(list: List<TreeList>?) {
        // Copies the incoming rows into a new ArrayList so ListAdapter receives a distinct list
        // instance, even when a caller passes back a list it already holds; null passes through.
        super.submitList(list?.let { ArrayList(it) })
    }
    /**
     * Taken from the parent each time a holder is created, and null until the first holder exists.
     */
    var context: Context? = null
    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Create a new view.
        val inflater = LayoutInflater.from(parent.context)
        context = parent.context
        // Only PARENT rows get the header layout; every other type gets the station row layout
        // with the click listener.
        return if (viewType == Constants.PARENT) {
            GroupViewHolder(AllStationListHeaderBinding
                    .inflate(inflater, parent, false))
        } else {
            AllStationViewHolder(FragmentStationsBrowserListItemBinding
                    .inflate(inflater, parent, false),itemClickedListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        // Header rows rebind their title and click handler on every bind, whatever the payloads
        // are.
        if (getItem(position).type == Constants.PARENT) {
            (holder as GroupViewHolder).parentTitleView?.text = item.parentTitle
            holder.parentTitleView?.setOnClickListener {
                expandOrCollapseParentItem(item, position)
            }
        } else {
            // Each CHILD row wraps exactly one station, put there by addChildElement or
            // expandParentRow, so first() returns that station.
            val music = getItem(position).subList.first()
            // A payload of 1 alone skips rebinding the row content
            val fullBind = payloads.isEmpty() || payloads.any { it != 1 }
            if(fullBind)
            (holder as AllStationViewHolder).apply {
                this.item = item
                titleView.text = music.name
                subtitleView.text = music.title
                genreView.text = music.genre
                // The artwork address is built from the station's shortCode, and the default art
                // drawable is shown while the image loads or when loading fails.
                val url =
                    "https://api.stations.example/static/artwork/${music.shortCode}.png"

                // Glide is only started with a live Activity or an added Fragment as its context;
                // otherwise the image load is skipped.
                val activity = when {
                    albumArt.context is Activity && !(albumArt.context as Activity).isFinishing -> albumArt.context
                    (albumArt.context as? Fragment)?.isAdded == true -> albumArt.context
                    else -> null
                }

                activity?.let {
                    Glide.with(it).load(url)
                            .placeholder(R.drawable.default_art)
                            .error(R.drawable.default_art)
                            .into(albumArt)
                }
            }
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Runs a full bind with no payloads, then attaches click handlers; a station row's layout
        // click sends this position's TreeList to itemClickedListener.
        onBindViewHolder(holder, position, mutableListOf<Any>())
        if (getItem(position).type == Constants.PARENT) {
            val item = getItem(position)
            (holder as GroupViewHolder).parentTitleView?.text = item.parentTitle
            holder.parentTitleView?.setOnClickListener {
                expandOrCollapseParentItem(item, position)
            }
        } else {
            val item = getItem(position)

            (holder as AllStationViewHolder).apply {
                layout.setOnClickListener {
                    itemClickedListener(item)
                }
            }
        }
    }

    /**
     * Only expands: tapping an expanded header does nothing, because its isExpanded is already
     * true.
     */
    private fun expandOrCollapseParentItem(parentItem: TreeList, position: Int) {
        if (!parentItem.isExpanded) {
            expandParentRow(position)
        }
    }

    /**
     * Wraps each station in its own CHILD TreeList with an empty title, keeping input order; used
     * when groups are built already expanded.
     */
    private fun addChildElement(items: List<JsonMusic>): List<TreeList> {
        val elementsList = ArrayList<TreeList>()
        for (item in items) {
            val childList = listOf<JsonMusic>(item).toMutableList()
            val childItem = TreeList("", subList = childList)
            childItem.type = Constants.CHILD
            elementsList.add(childItem)
        }
        return elementsList
    }

    // Inserts the group's stations as child rows right below it
    private fun expandParentRow(position: Int) {

        val parentModel = getItem(position)
        val itemModels = parentModel.subList
        // The flag is set on the same TreeList object that currentList holds, so the header is
        // also marked expanded in the copied list.
        parentModel.isExpanded = true

        if (parentModel.type == Constants.PARENT) {
            var nextPosition = position
            val list = ArrayList<TreeList>()

            currentList.forEach { list.add(it) }

            itemModels.forEach {
                val childList = listOf<JsonMusic>(it).toMutableList()
                val childItem = TreeList("", subList = childList)
                childItem.type = Constants.CHILD

                // Children go directly after the header in group order: for a header at 3 with two
                // stations, they land at 4 and 5, and later rows move down by two.
                list.add(++nextPosition, childItem)
            }
            submitList(list.toList())
            // After the new list is submitted, every visible row is asked to rebind as well.
            notifyDataSetChanged()
        }
    }

    // Removes the child rows shown below the group row
    private fun collapseParentRow(position: Int) {

        val originalList = currentList.toMutableList()

        val parentModel = originalList[position]
        val itemModels = parentModel.subList
        parentModel.isExpanded = false

        if (parentModel.type == Constants.PARENT) {
            itemModels.forEach {
                // Removes one row after the header for each station in its subList, which relies
                // on the children sitting directly below it, as expandParentRow placed them.
                originalList.removeAt(position + 1)
            }
            submitList(originalList)
            notifyDataSetChanged()
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int = currentList.size

    override fun getItemViewType(position: Int): Int {
        return currentList[position].type
    }

    // Provide a reference to the type of views that you are using
    // (custom ViewHolder)
    class AllStationViewHolder(binding: ViewBinding, itemClickedListener: (TreeList) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on each full bind; the root click listener reads it, so a click before the first
         * bind does nothing.
         */
        var item: TreeList? = null
        val titleView: TextView = binding.root.findViewById(com.example.android.uamp.R.id.title)
        val subtitleView: TextView = binding.root.findViewById(com.example.android.uamp.R.id.subtitle)
        val genreView: TextView = binding.root.findViewById(com.example.android.uamp.R.id.genre)
        val albumArt: ImageView = binding.root.findViewById(com.example.android.uamp.R.id.albumArt)
        val playbackState: ImageView = binding.root.findViewById(com.example.android.uamp.R.id.item_state)
        val layout: ConstraintLayout = binding.root.findViewById(com.example.android.uamp.R.id.layout)

        init {
            binding.root.setOnClickListener {
                item?.let { itemClickedListener(it) }
            }
        }
    }


    class GroupViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The only view a header row binds is its title.
         */
        val parentTitleView = binding.root.findViewById<TextView>(com.example.android.uamp.R.id.parent_Title)
    }

    fun addByName(items: List<JsonMusic>, permanent: Boolean = true, isExpanded: Boolean = false) {
        catByName = true
        val itemsMusicHolder = itemsMusic
        // Null names sort as empty. For example, Alpha, Anna and Bravo give header A with 2
        // stations and header B with 1.
        itemsMusic = items.sortedBy { it.name ?: "" }
        val elementsList = ArrayList<TreeList>()

        // Empty input clears the rows but restores the previous itemsMusic, so later filter or
        // sort calls still see the full list.
        if (itemsMusic.isEmpty()) {
            submitList(elementsList.toList())
            itemsMusic = itemsMusicHolder
            return
        }
        var currentGroup = itemsMusic.first().name[0]
        var groupStations = mutableListOf<JsonMusic>()

        itemsMusic.forEachIndexed { index, item ->

            if (item.name[0] == currentGroup) {
                groupStations.add(item)
            } else {
                elementsList.add(TreeList(currentGroup.toString(), Constants.PARENT, groupStations, isExpanded))
                if (isExpanded) elementsList.addAll(addChildElement(groupStations))

                currentGroup = item.name[0]
                groupStations = listOf<JsonMusic>(item).toMutableList()
            }

        }
        // The loop only closes a group when the next one begins, so the last group is added here.
        elementsList.add(TreeList(currentGroup.toString(), Constants.PARENT, groupStations, isExpanded))
        if (isExpanded) elementsList.addAll(addChildElement(groupStations))

        // When the rebuilt rows equal the current ones element by element, nothing is submitted
        // and itemsMusic is restored.
        if (isEqual(currentList, elementsList.toList())) {
            itemsMusic = itemsMusicHolder
            return
        }
        // A non-permanent call, such as one from filter, shows the rows but restores itemsMusic,
        // so the full list stays the base for the next filter.
        if (!permanent) itemsMusic = itemsMusicHolder
        submitList(elementsList.toList())
    }

    /**
     * Compares the sizes first, then each pair of elements in order with equals.
     */
    private fun <T> isEqual(first: List<T>, second: List<T>): Boolean {
        if (first.size != second.size) {
            return false
        }

        first.forEachIndexed { i, item ->
            if (!second[i]?.equals(item)!!) return false
        }
        return true
    }

    /**
     * Uses the same grouping as addByName, keyed on the whole genre string compared with equals.
     * It leaves catByName unchanged and has no equal-list check, so it always submits and
     * refreshes.
     */
    fun addByGenre(items: List<JsonMusic>, permanent: Boolean = true, isExpanded: Boolean = false) {

        val itemsMusicHolder = itemsMusic
        itemsMusic = items.sortedBy { it.genre ?: "" }
        val elementsList = ArrayList<TreeList>()

        if (itemsMusic.isEmpty()) {
            submitList(elementsList.toList()); itemsMusic = itemsMusicHolder; return
        }
        var currentGroup = itemsMusic.first().genre
        var groupStations = mutableListOf<JsonMusic>()

        itemsMusic.forEachIndexed { index, item ->

            if (item.genre.equals(currentGroup)) {
                groupStations.add(item)
            } else {
                elementsList.add(TreeList(currentGroup, Constants.PARENT, groupStations, isExpanded))
                if (isExpanded) elementsList.addAll(addChildElement(groupStations))
                currentGroup = item.genre
                groupStations = listOf<JsonMusic>(item).toMutableList()
            }

        }
        elementsList.add(TreeList(currentGroup, Constants.PARENT, groupStations, isExpanded))
        if (isExpanded) elementsList.addAll(addChildElement(groupStations))


        submitList(elementsList)
        notifyDataSetChanged()
        // itemsMusic is restored only after the rows are submitted, so the rows show the filtered
        // input.
        if (!permanent) itemsMusic = itemsMusicHolder
    }

    fun sortByName() {
        // Acts only when switching away from genre grouping, and rebuilds from itemsMusic with
        // every group expanded.
        if (!catByName) {
            catByName = true
            if (itemsMusic.isNotEmpty())
                addByName(itemsMusic, isExpanded = true)
        }
    }

    fun sortByGenre() {
        // Acts only when switching away from name grouping, and rebuilds from itemsMusic with
        // every group expanded.
        if (catByName) {
            catByName = false
            if (itemsMusic.isNotEmpty())
                addByGenre(itemsMusic, isExpanded = true)
        }
    }

    fun filter(query: String?) {
        // Keeps stations whose name contains the query, ignoring case; the query is turned into
        // text by toString before matching.
        val filteredList = itemsMusic.filter {
            it.name.contains(query.toString(), ignoreCase = true)
        }
        // The rebuild is non-permanent and expanded, so itemsMusic stays the unfiltered base for
        // the next query.
        if (catByName)
            addByName(filteredList, false, true)
        else
            addByGenre(filteredList, false, true)
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so an id follows the row slot rather than the station.
        return position.toLong()
    }
}
