/*
 * Supplies the two pages of a ViewPager: position 0 is OverviewFragment, and any other position is
 * StatsFragment. Each page calls loadReferrals on its own, so they make separate requests with the
 * stored user id and token. Each page fills its views in the callback only if the fragment is
 * still added. Without a stored login, no request is made and the pages keep their layout
 * defaults.
 */
package com.example.android.uamp.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.android.uamp.R;
import com.example.android.uamp.api.ApiClient;
import com.example.android.uamp.databinding.FragmentReferAFriendOverviewBinding;
import com.example.android.uamp.databinding.FragmentReferAFriendStatsBinding;
import com.example.android.uamp.model.ApiResponse;
import com.example.android.uamp.model.ReferralCountResponse;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The refer-a-friend pages: an overview of the user's publisher id and its usages, and the users
 * who signed up with it. Both read the backend's referral counts.
 */
public class ReferAFriendFragmentAdapter extends FragmentPagerAdapter {

    public ReferAFriendFragmentAdapter(FragmentManager fragmentManager) {
        // With this behavior, only the visible page is resumed; the neighbouring page is created
        // but held at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new OverviewFragment() : new StatsFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    /** Loads the logged-in user's referral counts; nothing is loaded without a login. */
    static void loadReferrals(Fragment fragment, Consumer<ReferralCountResponse> onLoaded) {
        // Reads the same preferences file that LoginActivity.saveUser writes.
        SharedPreferences pref = fragment.requireContext().getSharedPreferences(
                fragment.getString(R.string.pref_name), Context.MODE_PRIVATE);
        // 0 is the default, so a missing user id counts the same as no login.
        int userId = pref.getInt(fragment.getString(R.string.userId), 0);
        String token = pref.getString(fragment.getString(R.string.token), null);
        // Returns without calling onLoaded, so nothing on the page changes.
        if (userId == 0 || token == null) return;
        // A client with the bearer token is built for each call, since this request is under
        // users/.
        ApiClient.create_InstanceAuth(token).getReferralCount(userId).enqueue(
                new Callback<ApiResponse<ReferralCountResponse>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<ReferralCountResponse>> call,
                                           Response<ApiResponse<ReferralCountResponse>> response) {
                        // The response can arrive after the page has been detached. Checking
                        // isAdded() keeps onLoaded, which calls getString and requireContext, from
                        // running then. A non-2xx response has a null body and is dropped here
                        // too.
                        if (fragment.isAdded() && response.body() != null && response.body().getBody() != null) {
                            onLoaded.accept(response.body().getBody());
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<ReferralCountResponse>> call, Throwable t) {
                    }
                });
    }

    public static class OverviewFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            FragmentReferAFriendOverviewBinding binding =
                    FragmentReferAFriendOverviewBinding.inflate(inflater, container, false);
            loadReferrals(this, referrals -> {
                binding.tvPublisherId.setText(referrals.getPublisherId());
                binding.tvUsages.setText(String.valueOf(referrals.getCount()));
                // The invite button is wired only once the counts arrive, so taps before then do
                // nothing.
                binding.btnInvite.setOnClickListener(v -> {
                    Intent invite = new Intent(Intent.ACTION_SEND);
                    invite.setType("text/plain");
                    invite.putExtra(Intent.EXTRA_TEXT,
                            getString(R.string.refer_a_friend_invite_text, referrals.getPublisherId()));
                    startActivity(Intent.createChooser(invite, getString(R.string.label_btn_invite)));
                });
            });
            return binding.getRoot();
        }
    }

    public static class StatsFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            FragmentReferAFriendStatsBinding binding =
                    FragmentReferAFriendStatsBinding.inflate(inflater, container, false);
            loadReferrals(this, referrals -> {
                // Both a null list and an empty list show the message instead of the list.
                if (referrals.getUsers() == null || referrals.getUsers().isEmpty()) {
                    binding.tvMessage.setVisibility(View.VISIBLE);
                } else {
                    binding.tvMessage.setVisibility(View.GONE);
                    binding.listReferrals.setAdapter(
                            new ReferAFriendStatsListviewAdapter(requireContext(), referrals.getUsers()));
                }
            });
            return binding.getRoot();
        }
    }
}
