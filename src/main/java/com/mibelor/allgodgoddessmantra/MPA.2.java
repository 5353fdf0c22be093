package com.mibelor.allgodgoddessmantra;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

/**
 * The activity itself implements both listener interfaces, so the same instance can be registered
 * as a MediaPlayer completion listener and as a view touch listener. Both callbacks then land on
 * this object and can read its fields, including the text array below.
 */
public class MPA extends Activity implements MediaPlayer.OnCompletionListener, View.OnTouchListener {
    /**
     * Each element is the complete text of one entry, delimited by "॥" at both ends, with "।"
     * separating lines inside it. Entries are reached only by their position in the array.
     * Inserting, removing or reordering an element shifts every later position, so any code that
     * pairs positions with other per-entry data must change with it. Identical texts are separate
     * elements with separate positions. The multi-line entry is joined by "+" at compile time into
     * one String, so it still counts as a single element. "final" only stops the field from being
     * reassigned; the elements themselves can still be replaced. The field is not static, so every
     * activity instance builds its own copy of the array when it is constructed.
     */
    private final String[] mantras = {
            "॥ Venkateshwar Namo Namah। Shriman Narayan Namo namah। Tirumal Tirupati namo namah। Jay Balaji namo Namah ॥",
            "॥ Om Namo Bhagavate Dattatreyay Smaran Matra Santushtay Mahabhay Nivaranay Mahagya Dattatreyay Chidhanandatmane Aalokmatta Pisachveshay Mahayogen Avadhutay ॥",
            "॥ Om Dun Durgayey Namah ॥",
            "॥ Saurashtre Somnatham Cha Shrishaile Mallikarjunam। Ujjayiyan Mahakaalam Om Karmamleshvaram। Paralyam Vaidhnath Cha Dakinyam Bheemshankaram। Setubandhe Tu Ramesham Nagesham Darukavane। Varanasyam Tu Vishvesham Trayambakam Gautmeetate। Himalaye Tu Kedaram Dhrushtrulesham Cha Shivalaye। Aitani Jyotirlingaani Saynpratah Pathennar। Saptjanmakritam Paapam Smaranen Vinashyati ॥",
            "॥ Shuklambaradharam Vishnum Shashivarnam Chaturbhujam Prasannavadanam Dhyaayet Sarvavighnopashantaye ॥",
            "॥ Vakratunda Mahakaay Suryakoti Samaprabhah Nirvighnam Kuru Me Dev Sarvakaryeshu Sarvada ॥",
            "॥ Om Bhur-Bhuvah Svah Tat-Savitur-Varenyam Bhargo Devasya Dheemahi Dhiyo Yo Nah Prachodayaat ॥",
            "॥ Gurur Brahmaa Gurur Vishnu Gurur Devo Maheshwarah Guruh Saakshaata Parabrahma Tasmai Shri Guruve Namah ॥",
            "॥ Ek Onkar Satnam Kartapurakh  Nirmoh Nirvair Akaal Murat Ajuni Saibham Guru Parsad Jap Aad Sach Jugaad Sach Hai Bhi Sach Nanak Hose Bhi Sach Soche Soch Na Ho Wai Jo Sochi Lakh Waar Chhupe Chhup Na Howai Je Laai Har Lakhtaar  Ukhiya Pukh Na Utari Je Banna Puriya Paar Sahasyanpa Lakh Woh Hai Ta Ek Na Chale Naal Ke Ve Sach Yaara Hoi Ae Ke Ve Kude Tutte Paal Hukum Rajai Chalna Nanak Likheya Naal ॥",
            "॥ Om Aim Bhreem Hanumate Shri Rama Dutaay Namah ॥",
            "॥ Om Anjaniyaay Namo Namah ॥",
            "॥ Om Namo Hanumate Bhay Bhanjanaay Shukham Kuruphat Swaha ॥",
            "॥ Hare Rama Hare Rama Rama Rama Hare Hare। Hare Krishna Hare Krishna Krishna Krishna Hare Hare ॥",
            "॥ Hare Krishna Hare Krishna Krishna Krishna Hare Hare। Hare Rama Hare Rama Rama Rama Hare Hare ॥",
            "॥ Tu Hi Mata, Tu Hi Pita Hai। Tu Hi Mata, Tu Hi Pita Hai। Tu Hi To Hai Radha Ka Shyam। Hey Rama, Hey Rama। Hey Rama, Hey Rama ॥",
            "॥ Shri Krishna Sharanam Mamah ॥",
            "॥ Om Yakshaya Kuberaya Vaishravanaaya Dhanadhaanyaadhipataye Dhanadhaanyasamriddhim Me Dehi Dehi Daapaya Svaha ha ॥",
            "॥ Om Yaksha-Rajaya Vidmahe Vaishravanaaya Dheemahi Tanno Kuberam Prachodayat ॥",
            "॥ Om Shreem Om Hreem Shreem Hreem Kleem Shreem Kleem Vitteshvaraaya Namah ॥",
            "॥ Om Hreem Shreem Kreem Shreem Kuberaya Ashta-Lakshmi Mama Grihe Dhanam Puraya Puraya Namah ॥",
            "॥ Mahalakshmyai Cha Vidmahe Vishnu Patnyai Cha Dheemahi Tanno Lakshmi Prachodayat ॥",
            "॥ Om Hreem Shreem Lakshmibhayo Namah ॥",
            "॥ Om Shreem Hreem Shreem Kamale Kamalalaye Praseed Praseed Om Shreem Hreem Shreem Mahalakshmaye Namah ॥",
            "॥ Om Maha Lakshmi Namo Namah Om Vishnu Priyayai Namo Namah Om Dhan Pradaya Namo Namah Om Vishawa Jananyai Namo Namah ॥",
            "॥ Santa Karama Bhujanga Sayanama Padma Nabham Sureshama। Visvadharam Gagana Sadrusham Megha Varnam Subhangam। Lakshmi Kantam Kamala Nayanam Yogibhir Dhyana Gamyam। Vande Vishnum Bhava Bhaya Haram Sarvvalokai Kanatham ॥",
            "॥ Shri Krishna Govinda Hare Murare। He Natha Narayana Vasudevaya ॥",
            "॥ Om Narayanaya Vidmahe Vasudevaya Dheemahi Tanno Vishnu Prachodayat ॥",
            "॥ Yaa Devi Sarva-Bhuteshu Vishnumaayeti Shabditaa। " +
                    "Namas-Tasyai Namas-Tasyai Namas-Tasyai Namo Namah॥ " +
                    "Yaa Devi Sarva-Bhuteshu Chetanety-Abhidhiiyate। " +
                    "Namas-Tasyai Namas-Tasyai Namas-Tasyai Namo Namah॥ " +
                    "Yaa Devi Sarva-Bhuteshu Shakti-Rupena Samsthitaa। " +
                    "Namas-Tasyai Namas-Tasyai Namas-Tasyai Namo Namah॥ " +
                    "Yaa Devi Sarva-Bhuteshu Buddhi-Rupena Samsthitaa। " +
                    "Namas-Tasyai Namas-Tasyai Namas-Tasyai Namo Namah॥ " +
                    "Yaa Devi Sarva-Bhuteshu Nidraa-Rupena Samsthitaa। " +
                    "Namas-Tasyai Namas-Tasyai Namas-Tasyai Namo Namah ॥",
            "॥ Jayanti Mangalakari Bhadrakaali Kapaalini Durga Kshama Shivadhatri Swaha Swadha Namostute ॥",
            "॥ Om Trayambakam Yajaamahe Sugandhim Pushtivardhanam Urvarukamiva Bandhanaan Mrityormuksheeya Maamritaat ॥",
            "॥ Om Namoh Narayanaay ॥",
            "॥ Om Namo Arihamtanam। Om Namo Siddhanam। Om Namo Aayariyanam। Om Namo Uvajjhayanam। Namo Loye Savvasaahunam। Aiso Pancham Namokkaaro Savva Paavppanaasano। Mangalanam Cha Savvesim Padhmam Havaee Mangalam ॥",
            "॥ Om ॥",
            "॥ Om Namah Shivaay Om Namah Shivaay Har Har Bhole Namah Shivaay ॥",
            "॥ Radhe Krishna Ki Jyoti Alaukik Teeno Lok Me Chhaye rahi Hai। Bhakti Vivash Ek Prem Pujarin Phir Bhi Deep Jalaaye Rahi Hai। Krishna Ko Gokul Se Radhe Ko - Krishna Ko Gokul Se Radhe Ko Barsaane Se Bulaaye Rahi Hai ॥",
            "॥ Asya Shri Rama Raksha Stotra Mantrasya। Budhkaushik Rhishih। Shri Seeta Ramachandro Devta। Anushtup Chhandah। Seeta Shaktih। Shrimad Hanuman Keelkam ॥",
            "॥ Om Shri Rama Jay Rama Jay Jay Rama ॥",
            "॥ Ya Kundendu Tusharahara Dhavala Ya Shubhra Vastravrita Ya Veena Varadanda Manditakara Ya Shveta Padmasana। Ya Brahmachyuta Shankara Prabhritibhi Dervaih Sada Vandita Sa Mam Paatu Saraswati Bhagavati Nihshesha Jadyapaha ॥",
            "॥ om Shreem Hreem Sarswatai Namah ॥",
            "॥ Neelanjanam Samabhasam Raviputram Yamagrajam। Chhayamartanda Sambhutam Tam Namami Shanaishvaram ॥",
            "॥ Om Namah Shivaay ॥",
            "॥ Om Namah Shivaay ॥",
            "॥ Om Aim Hreem Kleem Chamundayai Vichchaiy ॥",
            "॥ Om Gan Ganapataye Namo Namah। Shri Shidhivinayak Namo Namah॥ Astavinayak Namo Namah। Ganapati Bappa Moraya ॥",
            "॥ Om Gan Ganapataye Namo Namah ॥",
            "॥ Om Aim Hreem Kleem Namo Namah Khodiyar Mata Namo Namah Trishuldharini Namo Namah Bramhacharini Namo Namah ॥",
            "॥ Om Subramanyaay Namah ॥",
            "॥ Swami Narayan Narayan Hari Hari। Swami Narayan Narayan Hari Hari। Jay Jay Narayan Narayan Hari Hari। Jay Jay Narayan Narayan Hari Hari ॥",
            "॥ Om Namo Venkateshwaray ॥",
            "॥ Shri Krishna Na Charanarvinda Ni Raj Taaki Shobhi Rahya Siddhi Alaukik Aapnara Unda Shri Yamunajine Supushpa Ni Suvaas Thi Jungal Badhu Meheki Rahyu Ne Mand Sheetal Pawan Thi Jal Pan Sugandhit Thai Rahyu Puje Surasur Sneha Thi Vali Sevata Daivi Jeev Vandan Karu Shri Yamunajine Shri Krishna Aashraya Aapjo ॥"
    };
}
