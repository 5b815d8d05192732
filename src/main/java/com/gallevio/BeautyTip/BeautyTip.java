/*
 * Main screen that shows tips one at a time in a ViewFlipper, starting from a welcome view. The
 * tips are encrypted strings in five string arrays treated as one list. resetTips shuffles their
 * indices; showNextTip decrypts the next tip in shuffled order and appends its view only when
 * moving past the furthest view built so far; showPreviousTip steps back through views already
 * built. onCreate loads the decryption key and the gesture detector before resetTips builds the
 * first view, and counts launches to ask for a rating once.
 */
package com.gallevio.BeautyTip;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.InputStream;
import java.util.Random;

public class BeautyTip extends BaseActivity {
	
	ViewFlipper tipFlipper;
	private GestureDetector gestureDetector;
	FrameLayout scLayout;
	FrameLayout moreLayout;
	/**
	 * A random permutation of 0..tipCount-1; entry i says which tip is shown at step i.
	 */
	int[] shuffledOrder;
	CollectionStore tipProvider;
	int tipCount = 0;
	/**
	 * Number of forward steps from the welcome view; stays between 0 and revealedCount.
	 */
	int currentIndex = 0;
	/**
	 * Number of tip views appended after the welcome view; views below this count are reused when
	 * going back and forth.
	 */
	int revealedCount = 0;
	DesStringDecryptor decryptor = null;

	/**
	 * 创建tip view
	 */
	final View createTipView(String textContent) 
	{
		LinearLayout topLayout = new LinearLayout(this);	
		LinearLayout.LayoutParams topLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		topLayoutParams.gravity = Gravity.CENTER;
		
		FriendlyScrollView scrollView = new FriendlyScrollView(this);
		
		TextView textV = new TextView(this);
		textV.setTextColor(Color.WHITE);
		textV.setTypeface(Typeface.SERIF);
		textV.setTextSize(20);
		textV.setText(textContent);
		textV.setGravity(Gravity.CENTER);
		// The tag lets currentTip and FavoriteClickListener find this text view inside the current
		// page.
		textV.setTag("text");

		// Sharing the activity's detector lets swipes over the scrolling text still reach its
		// gesture handling; the detector must already exist when this runs.
		scrollView.gestureDetector = gestureDetector;
		LinearLayout textViewlay = new LinearLayout(this);
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		ll.rightMargin = 5;
		textViewlay.addView(textV, ll);
		scrollView.addView(textViewlay);
		
		topLayout.addView(scrollView, topLayoutParams);

		return topLayout;
	}

	/**
	 * 重置tips加载状态，重新加载美体tips
	 */
	final void resetTips()
	{
		// Drops all pages, so a reset restarts from the welcome view.
		tipFlipper.removeAllViews();
		tipFlipper.addView(createTipView(getString(R.string.welcome)));
		
		int lineCount = 0;
		String[] line = getResources().getStringArray(R.array.lines);
		lineCount += line.length;
		line = getResources().getStringArray(R.array.lines2);
		lineCount += line.length;
		line = getResources().getStringArray(R.array.lines3);
		lineCount += line.length;
		line = getResources().getStringArray(R.array.lines4);
		lineCount += line.length;
		line = getResources().getStringArray(R.array.lines5);
		lineCount += line.length;
		// Total across the five arrays; showNextTip maps indices back into them in this same
		// order.
		tipCount = lineCount;
		shuffledOrder = new int[lineCount];
		
		lineCount = 0;
		int[] orders =  new int[tipCount];
		Random rand = new Random();
		for(int i=0;i < orders.length;i++)
			orders[i] = i;
		// Partial Fisher-Yates shuffle: lineCount now counts drawn entries, each pick comes from
		// the first orders.length-lineCount slots, and the last undrawn slot fills the hole. For
		// [0,1,2], picking 1 leaves [0,2,2], picking 0 leaves [2,2,2], then 2 is taken, giving the
		// order 1,0,2.
		for(int i=0;i < shuffledOrder.length;i++)
		{
			int pos = rand.nextInt(orders.length-lineCount);
			shuffledOrder[i] = orders[pos];
			orders[pos] = orders[orders.length-1-lineCount];
			lineCount++;
		}
		
		currentIndex = 0;
		revealedCount = 0;
	}

	/**
	 * 弹出设置菜单
	 */
	static void showMenu(BeautyTip tip)
	{
		CharSequence[] items = {tip.getResources().getString(R.string.setupbtn1),
				tip.getResources().getString(R.string.setupbtn2),
				tip.getResources().getString(R.string.setupbtn3),
				tip.getResources().getString(R.string.setupbtn4)};
		AlertDialog.Builder builder = new AlertDialog.Builder(tip);
		builder.setTitle(tip.getResources().getString(R.string.menu));
		builder.setItems(items, new BeautyTipOptionsListener(tip));
		builder.create().show();
	}

	/**
	 * 取得当前显示的tip文本
	 */
	static String currentTip(BeautyTip tip)
	{
		TextView content = (TextView) tip.tipFlipper.getCurrentView().findViewWithTag("text");
		// Gives an empty string instead of null text.
		return content.getText() != null ? (String) content.getText() : "";
	}

	/**
	 * 显示下一条tip，需要时解密并加入新的tip view
	 */
	static void showNextTip(BeautyTip tip)
	{
		// After the last tip, the order is reshuffled and the pages rebuilt; the step below then
		// shows the first tip of the new order.
		if (tip.currentIndex >= tip.tipCount)
			tip.resetTips();
		tip.tipFlipper.setInAnimation(AnimationUtils.loadAnimation(tip, R.anim.push_left_in));
		tip.tipFlipper.setOutAnimation(AnimationUtils.loadAnimation(tip, R.anim.push_left_out));
		//只有在最后一条时才加入新的tip
		if (tip.currentIndex >= tip.revealedCount)
		{
			// Only reached when stepping beyond the furthest page built, so each tip is decrypted
			// once per pass.
			int order = tip.shuffledOrder[tip.currentIndex];
			String[] lines = tip.getResources().getStringArray(R.array.lines);
			String[] lines2 = tip.getResources().getStringArray(R.array.lines2);
			String[] lines3 = tip.getResources().getStringArray(R.array.lines3);
			String[] lines4 = tip.getResources().getStringArray(R.array.lines4);
			String[] lines5 = tip.getResources().getStringArray(R.array.lines5);
			String textContent;
			// The shuffled index walks through the arrays in resetTips order. With lines at 10 and
			// lines2 at 5 entries, order 12 reads lines2[2]. An index past all arrays, or a failed
			// decrypt, gives null text.
			if (order < lines.length)
				textContent = tip.decryptor.decrypt(lines[order]);
			else if (order < lines.length + lines2.length)
				textContent = tip.decryptor.decrypt(lines2[order - lines.length]);
			else if (order < lines.length + lines2.length + lines3.length)
				textContent = tip.decryptor.decrypt(lines3[order - (lines.length + lines2.length)]);
			else if (order < lines.length + lines2.length + lines3.length + lines4.length)
				textContent = tip.decryptor.decrypt(lines4[order - (lines.length + lines2.length + lines3.length)]);
			else if (order < lines.length + lines2.length + lines3.length + lines4.length + lines5.length)
				textContent = tip.decryptor.decrypt(lines5[order - (lines.length + lines2.length + lines3.length + lines4.length)]);
			else
				textContent = null;
			tip.tipFlipper.addView(tip.createTipView(textContent));
			tip.revealedCount++;
		}
		// Moves to the page just appended or, after going back, to the one already built.
		tip.tipFlipper.showNext();
		tip.currentIndex++;
	}

	/**
	 * 显示上一条tip
	 */
	static void showPreviousTip(BeautyTip tip)
	{
		// At step 0 the welcome view is showing and there is nothing earlier.
		if (tip.currentIndex != 0)
		{
			tip.tipFlipper.setInAnimation(AnimationUtils.loadAnimation(tip, R.anim.push_right_in));
			tip.tipFlipper.setOutAnimation(AnimationUtils.loadAnimation(tip, R.anim.push_right_out));
			tip.tipFlipper.showPrevious();
			tip.currentIndex--;
		}
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
       {
		super.onCreate(savedInstanceState);
		// Goes through BaseActivity's override, which records a layout failure instead of
		// throwing.
		setContentView(R.layout.main);
		
		decryptor = new DesStringDecryptor();
		InputStream in = this.getResources().openRawResource( R.drawable.icons);
		// The key must be in place before showNextTip decrypts anything.
		decryptor.loadKey(in);
		
		tipProvider = new CollectionStore(this);
		tipProvider.open();
		
		//加入收藏按钮
        final Button favoriteButton = (Button) findViewById(R.id.button1);
        favoriteButton.setOnClickListener(new FavoriteClickListener(this));
        //更多按钮
        Button moreButton = (Button)findViewById(R.id.MoreTip);
        moreButton.setOnClickListener(new MoreClickListener(this));
        //加入收藏按钮背景
        scLayout =  (FrameLayout) findViewById(R.id.sc_layout);
		favoriteButton.setOnTouchListener(new ScLayoutTouchListener(this));
		//更多按钮背景
		moreLayout =  (FrameLayout) findViewById(R.id.More_layout);
		moreButton.setOnTouchListener(new MoreLayoutTouchListener(this));
		//我的收藏按钮
		ImageButton fav = (ImageButton) findViewById(R.id.imageButton1);
		fav.setOnClickListener(new CollectionsClickListener(this));
		fav.setOnTouchListener(new BeautyTipImageTouchListener(this));
		
		//美体提示列表
        tipFlipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
        // Created before resetTips because createTipView hands this detector to every page.
        gestureDetector = new GestureDetector(new BeautyTipGestureListener(this));  
        //重置tips加载状态
        resetTips();
        
        //设置按钮
        ImageButton setupButton = (ImageButton)findViewById(R.id.setupbtn);
        setupButton.setOnClickListener(new BeautyTipClickListener(this));
		
        
        
        //提示用户好评-- >Shared Preference文件 Key = "ACCESS_COUNT"
     	final SharedPreferences sp = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
     	//得到access count
     	int accessCount = sp.getInt("ACCESS_COUNT", 0);
     	// The count is stored only while it is at most 6, so it stops at 6. The sixth onCreate
     	// saves 6 and shows the rating dialog; later ones compute 7 and write nothing, so the
     	// dialog never returns.
     	accessCount += 1;
     	
     	if(accessCount <= 6)
     	{
     		//保存到Shared Preference中
     		SharedPreferences.Editor editor = sp.edit();
     		editor.putInt("ACCESS_COUNT", accessCount);
     		editor.commit();
     		//弹出对话框
     		if(accessCount == 6)
     		{
     			new AlertDialog.Builder(this)
     			.setTitle(R.string.dearuser_title)
     			.setMessage(R.string.dearuser_content)
     			.setPositiveButton(R.string.dearuser_OK, new RateAppListener(this))
     			.setNegativeButton(R.string.dearuser_skip, new BeautyTipDismissListener(this))
     			.create()
     			.show();
     		}
     	}
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that reach the activity feed the same detector as those on the scrolling pages.
		return gestureDetector.onTouchEvent(event);
	}

	
	
}
